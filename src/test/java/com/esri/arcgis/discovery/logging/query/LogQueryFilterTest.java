package com.esri.arcgis.discovery.logging.query;

import com.esri.arcgis.discovery.logging.impl.LogMessage;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LogQueryFilterTest {

	private static LogMessage record(String source, long code) {
		LogMessage record = new LogMessage();
		record.setSource(source);
		record.setCode(code);
		return record;
	}

	@Test
	void serverFilterPassesTheServicesRecordsOnly() {
		LogQueryFilter filter = new LogQueryFilter("{\"services\": [\"Maps/Roads.MapServer\"]}", LogQueryType.SERVER);
		assertTrue(filter.doesMessagePass(record("Maps/Roads.MapServer", 9001)));
		assertFalse(filter.doesMessagePass(record("Maps/Rivers.MapServer", 9001)));
	}
}
