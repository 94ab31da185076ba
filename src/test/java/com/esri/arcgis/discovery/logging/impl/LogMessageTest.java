package com.esri.arcgis.discovery.logging.impl;

import com.esri.arcgis.discovery.logging.Level;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class LogMessageTest {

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

	@Test
	void writesRecordAsOneLineWithEscapedText() {
		assertEquals("<Msg time=\"2026-12-17T10:15:30,123\" type=\"WARNING\" code=\"9001\" source=\"Maps/Roads.MapServer\""
				+ " process=\"4242\" thread=\"7\" methodName=\"draw\" machine=\"HOST1.EXAMPLE.ORG\" user=\"alice\""
				+ " elapsed=\"0.012\" requestID=\"req-1\">a &lt; b &amp; c &gt; d</Msg>\n", record().toString());
	}
}
