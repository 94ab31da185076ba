/*
 * Pins LogMessage's behaviour: the one-line text form and its escaping, reading lines and JSON
 * back, time text against milliseconds, ordering, and the form a path takes in a message. record()
 * supplies a fully filled record, and assertSameRecord compares two records field by field.
 */
package com.esri.arcgis.discovery.logging.impl;

import com.esri.arcgis.discovery.json.JSONObject;
import com.esri.arcgis.discovery.logging.Level;
import com.esri.arcgis.discovery.util.IPUtil;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class LogMessageTest {

	/**
	 * Every attribute is set. The message holds <, & and >, so escaping is exercised.
	 */
	private static LogMessage record() {
		LogMessage record = new LogMessage();
		record.setTime("2026-12-17T10:15:30,123");
		record.setLevel(Level.WARNING);
		record.setCode(9001);
		record.setSource("Maps/Roads.MapServer");
		record.setProcess("4242");
		record.setThread("7");
		record.setMethodName("draw");
		record.setMachine("host1.example.org");
		record.setUser("alice");
		record.setElapsed("0.012");
		record.setRequestID("req-1");
		record.setMessage("a < b & c > d");
		return record;
	}

	/**
	 * Compares milliseconds rather than the time text. The other eleven attributes are compared as
	 * one list, so a failure shows all the differences at once.
	 */
	private static void assertSameRecord(LogMessage expected, LogMessage actual) {
		assertEquals(expected.getMillis(), actual.getMillis());
		assertEquals(Arrays.asList(expected.getLevel(), expected.getCode(), expected.getSource(), expected.getProcess(),
				expected.getThread(), expected.getMethodName(), expected.getMachine(), expected.getUser(),
				expected.getElapsed(), expected.getRequestID(), expected.getMessage()),
				Arrays.asList(actual.getLevel(), actual.getCode(), actual.getSource(), actual.getProcess(),
				actual.getThread(), actual.getMethodName(), actual.getMachine(), actual.getUser(),
				actual.getElapsed(), actual.getRequestID(), actual.getMessage()));
	}

	@Test
	void writesRecordAsOneLineWithEscapedText() {
		// Attributes appear in a fixed order. The machine is upper-cased, the message's markup
		// characters are escaped, and the line ends with a newline.
		assertEquals("<Msg time=\"2026-12-17T10:15:30,123\" type=\"WARNING\" code=\"9001\" source=\"Maps/Roads.MapServer\""
				+ " process=\"4242\" thread=\"7\" methodName=\"draw\" machine=\"HOST1.EXAMPLE.ORG\" user=\"alice\""
				+ " elapsed=\"0.012\" requestID=\"req-1\">a &lt; b &amp; c &gt; d</Msg>\n", record().toString());
	}

	@Test
	void readsEveryAttributeOfALineBack() {
		LogMessage record = record();
		record.setMessage("Drew the map");
		LogMessage read = LogMessage.fromString(record.toString());
		assertSameRecord(record, read);
		// The written time text survives the round trip, so formatting and parsing agree down to
		// the millisecond.
		assertEquals("2026-12-17T10:15:30,123", read.getTime());
	}

	@Test
	void readsTargetAsSourceAndGivesAMachinelessLineThisHost() throws Exception {
		// The line uses target instead of source, a lower-case type and no machine attribute.
		LogMessage read = LogMessage.fromString("<Msg time=\"2026-12-17T10:15:30,123\" type=\"severe\" code=\"7\" target=\"Security\">x</Msg>");
		assertEquals("Security", read.getSource());
		assertEquals(Level.SEVERE, read.getLevel());
		// A line without a machine gets this host's fully qualified name, upper-cased under
		// Locale.ROOT.
		assertEquals(IPUtil.getFQLocalHost().toUpperCase(Locale.ROOT), read.getMachine());
	}

	@Test
	void readsNoRecordFromOtherText() {
		// Text that is no record, and null, both give null rather than an exception.
		assertNull(LogMessage.fromString("an ordinary line of text"));
		assertNull(LogMessage.fromString(null));
	}

	@Test
	void convertsRecordsToJSONAndBack() {
		LogMessage record = record();
		assertSameRecord(record, LogMessage.fromJSON(LogMessage.toJSON(record)));

		LogMessage second = record();
		second.setCode(9002);
		// Two records are embedded under "records". optJSONArray hands back this package's
		// JSONArray, and fromJSONArray keeps the order.
		JSONObject list = new JSONObject("{\"records\": [" + LogMessage.toJSON(record) + ", " + LogMessage.toJSON(second) + "]}");
		List<LogMessage> read = LogMessage.fromJSONArray(list.optJSONArray("records"));
		assertEquals(2, read.size());
		assertSameRecord(record, read.get(0));
		assertSameRecord(second, read.get(1));
	}

	@Test
	void readsARecordWithoutCodeFromJSONAsCode9999() {
		JSONObject json = LogMessage.toJSON(record());
		json.remove("code");
		// A JSON record without a code reads as the code 9999, held as a long.
		assertEquals(9999L, LogMessage.fromJSON(json).getCode());
	}

	@Test
	void keepsFormattedTimeAndMillisecondsAgreeing() throws Exception {
		// Setting milliseconds and reading the time, then setting the time and reading
		// milliseconds, must give the same pair.
		long millis = LogMessage.DATE_FORMATTER.parseToMillis("2026-12-17T10:15:30,123");
		LogMessage record = new LogMessage();
		record.setMillis(millis);
		assertEquals("2026-12-17T10:15:30,123", record.getTime());
		record.setTime("2026-12-17T10:15:30,123");
		assertEquals(millis, record.getMillis());
	}

	@Test
	void readsATimeWithoutMillisecondsAsZeroMilliseconds() {
		// A time without its ",SSS" part counts as ",000". Text that cannot be parsed gives 0.
		long millis = LogMessage.timeFromFormattedString("2026-12-17T10:15:30");
		assertNotEquals(0L, millis);
		assertEquals(LogMessage.timeFromFormattedString("2026-12-17T10:15:30,000"), millis);
		assertEquals(0L, LogMessage.timeFromFormattedString("yesterday"));
	}

	@Test
	void ordersNewestFirst() {
		List<LogMessage> records = new ArrayList<LogMessage>();
		for (String time : new String[] {"2026-12-17T10:00:00,000", "2026-12-17T12:00:00,000", "2026-12-17T11:00:00,000"}) {
			LogMessage record = new LogMessage();
			record.setTime(time);
			records.add(record);
		}
		// The natural order is newest first: 12:00 ends up first and 10:00 last.
		Collections.sort(records);
		assertEquals("2026-12-17T12:00:00,000", records.get(0).getTime());
		assertEquals("2026-12-17T10:00:00,000", records.get(2).getTime());
	}

	@Test
	void showsAWindowsPathInTheMessageInNativeForm() {
		LogMessage record = new LogMessage();
		record.setMessage("Could not open C:\\dir\\file for reading");
		// The expected text drops the drive letter and turns each backslash into a slash.
		assertEquals("Could not open /dir/file for reading", record.getMessage());
	}
}
