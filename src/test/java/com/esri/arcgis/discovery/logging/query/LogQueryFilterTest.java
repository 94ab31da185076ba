/*
 * Pins how LogQueryFilter reads its JSON criteria and decides whether a record passes. There are
 * server filters on services, admin components, codes, process and request ids, and a portal
 * filter on source, code and user. server() builds a SERVER filter from JSON, and the record()
 * helpers build records with only the fields under test.
 */
package com.esri.arcgis.discovery.logging.query;

import com.esri.arcgis.discovery.CommonLogCode;
import com.esri.arcgis.discovery.logging.impl.LogMessage;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.TreeSet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LogQueryFilterTest {

	private static LogMessage record(String source, long code) {
		LogMessage record = new LogMessage();
		record.setSource(source);
		record.setCode(code);
		return record;
	}

	private static LogMessage record(String source, String process, String requestId) {
		LogMessage record = record(source, 9001);
		record.setProcess(process);
		record.setRequestID(requestId);
		return record;
	}

	private static LogQueryFilter server(String json) {
		return new LogQueryFilter(json, LogQueryType.SERVER);
	}

	@Test
	void serverFilterPassesTheServicesRecordsOnly() {
		// A listed service passes only its own records. Another service and an admin component
		// such as Security are rejected.
		LogQueryFilter filter = server("{\"services\": [\"Maps/Roads.MapServer\"]}");
		assertTrue(filter.doesMessagePass(record("Maps/Roads.MapServer", 9001)));
		assertFalse(filter.doesMessagePass(record("Maps/Rivers.MapServer", 9001)));
		assertFalse(filter.doesMessagePass(record("Security", 9001)));

		// The name and the type match regardless of case, but the type must be equal:
		// FeatureServer fails.
		LogQueryFilter byNameAndType = server("{\"services\": [\"maps/roads.MAPSERVER\"]}");
		assertTrue(byNameAndType.doesMessagePass(record("Maps/Roads.MapServer", 9001)));
		assertFalse(byNameAndType.doesMessagePass(record("Maps/Roads.FeatureServer", 9001)));

		// A service given without its type matches no record.
		LogQueryFilter withoutType = server("{\"services\": [\"Maps/Roads\"]}");
		assertFalse(withoutType.doesMessagePass(record("Maps/Roads.MapServer", 9001)));
	}

	@Test
	void serverFilterByAdminComponent() {
		LogQueryFilter security = server("{\"server\": [\"Security\", \"Portal\"]}");
		// Of "Security" and "Portal", only SECURITY is kept, upper-cased.
		assertEquals(new TreeSet<String>(Arrays.asList("SECURITY")), security.getAdminComponents());
		assertTrue(security.doesMessagePass(record("Security", 9001)));
		assertFalse(security.doesMessagePass(record("Rest", 9001)));
		assertFalse(security.doesMessagePass(record("Maps/Roads.MapServer", 9001)));

		// "*" admits every admin component but still no service record.
		LogQueryFilter all = server("{\"server\": \"*\"}");
		assertTrue(all.doesMessagePass(record("Admin", 9001)));
		assertFalse(all.doesMessagePass(record("Maps/Roads.MapServer", 9001)));

		// A null JSON sets no criteria, so every record passes.
		LogQueryFilter empty = server(null);
		assertTrue(empty.doesMessagePass(record("Publishing", 9001)));
		assertTrue(empty.doesMessagePass(record("Maps/Roads.MapServer", 9001)));
	}

	@Test
	void serverFilterByCodeListAndRange() {
		LogQueryFilter list = server("{\"codes\": [9001, 9003]}");
		assertTrue(list.doesMessagePass(record("Rest", 9003)));
		assertFalse(list.doesMessagePass(record("Rest", 9002)));

		LogQueryFilter range = server("{\"codes\": \"9000-9010\"}");
		// The range is inclusive: 9010 - 9000 + 1 = 11 codes.
		assertEquals(11, range.getCodes().size());
		assertTrue(range.doesMessagePass(record("Rest", 9000)));
		assertTrue(range.doesMessagePass(record("Rest", 9010)));
		assertFalse(range.doesMessagePass(record("Rest", 9011)));

		// Single codes and ranges mix: 1 plus "5-7" gives {1, 5, 6, 7}.
		assertEquals(new TreeSet<Integer>(Arrays.asList(1, 5, 6, 7)), server("{\"codes\": [1, \"5-7\"]}").getCodes());
	}

	@Test
	void serverFilterByProcessAndRequestIds() {
		// Process ids are numbers in the JSON and text in the record. An empty process fails.
		LogQueryFilter processes = server("{\"processIds\": [4242]}");
		assertTrue(processes.doesMessagePass(record("Rest", "4242", "r1")));
		assertFalse(processes.doesMessagePass(record("Rest", "17", "r1")));
		assertFalse(processes.doesMessagePass(record("Rest", "", "r1")));

		LogQueryFilter requests = server("{\"requestIds\": [\"r1\"]}");
		assertTrue(requests.doesMessagePass(record("Rest", "17", "r1")));
		assertFalse(requests.doesMessagePass(record("Rest", "17", "r2")));
	}

	@Test
	void readsTheFiltersSets() {
		// The blank machine name " " is dropped. The component names hold the key "services" as
		// well as the service.
		LogQueryFilter filter = server("{\"machines\": [\"host1\", \" \", \"host2\"], \"services\": [\"Maps/Roads.MapServer\"]}");
		assertEquals(new TreeSet<String>(Arrays.asList("host1", "host2")), filter.getMachineNames());
		assertEquals(new TreeSet<String>(Arrays.asList("Maps/Roads.MapServer")), filter.getServiceNames());
		assertEquals(new TreeSet<String>(Arrays.asList("services", "Maps/Roads.MapServer")), filter.getComponentNames());
	}

	@Test
	void portalFilterByAdminComponentCodeAndUser() {
		// The portal type reads admin components from "source". Every criterion must hold, so
		// changing the user, the code or the source alone makes the record fail.
		LogQueryFilter filter = new LogQueryFilter("{\"source\": [\"Portal Admin\"], \"codes\": [219999], \"users\": [\"alice\"]}", LogQueryType.PORTAL);
		LogMessage record = record("Portal Admin", 219999);
		record.setUser("alice");
		assertTrue(filter.doesMessagePass(record));
		record.setUser("bob");
		assertFalse(filter.doesMessagePass(record));
		record.setUser("alice");
		record.setCode(219998);
		assertFalse(filter.doesMessagePass(record));
		record.setCode(219999);
		record.setSource("Sharing");
		assertFalse(filter.doesMessagePass(record));
	}

	@Test
	void invertedCodeRangeFails() {
		RuntimeException e = assertThrows(RuntimeException.class, () -> server("{\"codes\": \"9010-9000\"}"));
		// MessageFormat turns '' into ', so the message reads "The range given for 'codes' is not
		// valid: ...".
		assertEquals(CommonLogCode.RANGE_INVAILD.params("codes").message(), e.getMessage());
	}
}
