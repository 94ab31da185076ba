package com.esri.arcgis.discovery.statistics;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ServiceStatisticsTest {

	private static final double DELTA = 1e-9;

	@Test
	void collectsCountersAndTimes() {
		ServiceStatistics statistics = new ServiceStatistics("Maps/Roads.MapServer");
		statistics.receievedRequest();
		statistics.receievedRequest();
		statistics.requestSucceeded();
		statistics.requestFailed();
		statistics.addResponseTime(0.5);
		statistics.addResponseTime(1.5);
		Statistic response = statistics.getResponseTimesStatistic();
		assertEquals(2, statistics.getTotalRequests());
		assertEquals(1, statistics.getFailedRequests());
		assertEquals(2, response.getCount());
		assertEquals(0.5, response.getMinimum(), DELTA);
		assertEquals(1.5, response.getMaximum(), DELTA);
		assertEquals(2.0, response.getTotal(), DELTA);
		assertEquals(1.0, response.average(), DELTA);
	}
}
