/*
 * Pins ServiceStatistics: its counters and its four Statistic series, merging with include,
 * copying, emptiness, the JSON form and four comma-separated text forms. statistics() builds the
 * shared fixture: eight requests, where seven succeed at 0.57 s each and one fails and times out
 * both waiting and working. It adds two wait times, three usage times and two running-instance
 * values.
 */
package com.esri.arcgis.discovery.statistics;

import com.esri.arcgis.discovery.json.JSONObject;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ServiceStatisticsTest {

	/**
	 * Sums such as 7 × 0.57 are not exact in binary, so doubles are compared within this
	 * tolerance.
	 */
	private static final double DELTA = 1e-9;

	private static ServiceStatistics statistics() {
		ServiceStatistics statistics = new ServiceStatistics("Maps/Roads.MapServer");
		for (int i = 0; i < 7; i++) {
			statistics.receievedRequest();
			statistics.requestSucceeded();
			statistics.addResponseTime(0.57);
		}
		statistics.receievedRequest();
		statistics.requestFailed();
		statistics.timedoutWaiting();
		statistics.timedoutWorking();
		statistics.addWaitTime(0.25);
		statistics.addWaitTime(0.75);
		statistics.addUsageTime(2.5);
		statistics.addUsageTime(1.5);
		statistics.addUsageTime(2.0);
		statistics.addRunningInstances(1);
		statistics.addRunningInstances(3);
		return statistics;
	}

	/**
	 * The arguments run count, minimum, maximum, total, then the series under test.
	 */
	private static void assertStatistic(int count, double minimum, double maximum, double total, Statistic statistic) {
		assertEquals(count, statistic.getCount());
		assertEquals(minimum, statistic.getMinimum(), DELTA);
		assertEquals(maximum, statistic.getMaximum(), DELTA);
		assertEquals(total, statistic.getTotal(), DELTA);
	}

	private static void assertCounters(int total, int succeeded, int failed, int waitTimedout, int usageTimedout, ServiceStatistics statistics) {
		assertEquals(total, statistics.getTotalRequests());
		assertEquals(succeeded, statistics.getSucceededRequests());
		assertEquals(failed, statistics.getFailedRequests());
		assertEquals(waitTimedout, statistics.getWaitTimedoutRequests());
		assertEquals(usageTimedout, statistics.getUsageTimedoutRequests());
	}

	/**
	 * Compares the name, the five counters and the four series, but not the lifecycle event.
	 */
	private static void assertSameFigures(ServiceStatistics expected, ServiceStatistics actual) {
		assertEquals(expected.getServiceName(), actual.getServiceName());
		assertCounters(expected.getTotalRequests(), expected.getSucceededRequests(), expected.getFailedRequests(),
				expected.getWaitTimedoutRequests(), expected.getUsageTimedoutRequests(), actual);
		Statistic[] expectedStatistics = {expected.getWaitTimesStatistic(), expected.getUsageTimesStatistic(),
				expected.getResponseTimesStatistic(), expected.getRunningInstancesStatistic()};
		Statistic[] actualStatistics = {actual.getWaitTimesStatistic(), actual.getUsageTimesStatistic(),
				actual.getResponseTimesStatistic(), actual.getRunningInstancesStatistic()};
		for (int i = 0; i < expectedStatistics.length; i++) {
			Statistic e = expectedStatistics[i];
			assertStatistic(e.getCount(), e.getMinimum(), e.getMaximum(), e.getTotal(), actualStatistics[i]);
		}
	}

	@Test
	void collectsCountersAndTimes() {
		ServiceStatistics statistics = statistics();
		assertCounters(8, 7, 1, 1, 1, statistics);
		assertStatistic(2, 0.25, 0.75, 1.0, statistics.getWaitTimesStatistic());
		assertStatistic(3, 1.5, 2.5, 6.0, statistics.getUsageTimesStatistic());
		// The seven response times of 0.57 s add up to 3.99.
		assertStatistic(7, 0.57, 0.57, 3.99, statistics.getResponseTimesStatistic());
		assertStatistic(2, 1, 3, 4, statistics.getRunningInstancesStatistic());
		assertEquals(2.0, statistics.getUsageTimesStatistic().average(), DELTA);
		assertEquals(0.0, new Statistic().average(), DELTA);
	}

	@Test
	void includeMergesTwoServicesAndKeepsALifecycleEvent() {
		ServiceStatistics merged = statistics();
		// The service is marked created before merging, so the test can check which event
		// survives.
		merged.serviceCreated();
		ServiceStatistics other = new ServiceStatistics("Maps/Roads.MapServer");
		other.receievedRequest();
		other.requestSucceeded();
		other.addWaitTime(0.1);
		other.addUsageTime(4.0);
		// Counters add up (8 + 1 = 9 requests, 7 + 1 = 8 succeeded). Wait times 0.25 and 0.75
		// merged with 0.1 give count 3, minimum 0.1 and total 1.1. A null argument changes
		// nothing.
		merged.include(other);
		merged.include(null);
		assertCounters(9, 8, 1, 1, 1, merged);
		assertStatistic(3, 0.1, 0.75, 1.1, merged.getWaitTimesStatistic());
		assertStatistic(4, 1.5, 4.0, 10.0, merged.getUsageTimesStatistic());
		// other carries no event, so the created event stays.
		assertEquals(ServiceStatistics.SERVICE_CREATED, merged.getServiceLifecycleEvent());

		other.serviceDeleted();
		merged.include(other);
		// A lifecycle event in the included statistics replaces the one already held.
		assertEquals(ServiceStatistics.SERVICE_DELETED, merged.getServiceLifecycleEvent());
		assertTrue(merged.hasLifecycleEvent());
		assertFalse(statistics().hasLifecycleEvent());
	}

	@Test
	void copyIsIndependent() {
		ServiceStatistics original = statistics();
		ServiceStatistics copy = new ServiceStatistics(original);
		assertSameFigures(original, copy);
		// Changing the copy must leave the original at 8 requests and its two wait times.
		copy.receievedRequest();
		copy.addWaitTime(9.0);
		assertEquals(8, original.getTotalRequests());
		assertStatistic(2, 0.25, 0.75, 1.0, original.getWaitTimesStatistic());
	}

	@Test
	void areEmptyUntilAnythingIsCounted() {
		ServiceStatistics statistics = new ServiceStatistics("Maps/Roads.MapServer");
		assertTrue(statistics.areEmpty());
		statistics.serviceCreated();
		// A lifecycle event alone leaves the statistics empty. A running-instance value is enough
		// to end that.
		assertTrue(statistics.areEmpty());
		statistics.addRunningInstances(1);
		assertFalse(statistics.areEmpty());
	}

	@Test
	void convertsToJSONAndBack() {
		ServiceStatistics statistics = statistics();
		// The JSON is reparsed from its text into this package's JSONObject before it is read
		// back.
		JSONObject json = new JSONObject(ServiceStatistics.toJSONObject(statistics).toString());
		assertSameFigures(statistics, ServiceStatistics.fromJSONObject(json));

		json.remove("totalRequests");
		// Without totalRequests, the JSON reads as null rather than as partial statistics.
		assertNull(ServiceStatistics.fromJSONObject(json));
	}

	@Test
	void readsTheFullStringBack() {
		ServiceStatistics statistics = statistics();
		String text = statistics.toString();
		// The line starts with the name and the five counters, then the wait series: count 2,
		// minimum, maximum and total, each with three decimals.
		assertTrue(text.startsWith("Maps/Roads.MapServer,8,7,1,1,1,2,0.250,0.750,1.000,3,"), text);
		assertSameFigures(statistics, ServiceStatistics.parseFullString(text));
	}

	@Test
	void readsTheUsageStringBack() {
		String text = statistics().toUsageString();
		// A short line: the name, the counters and the response series. The read-back check covers
		// the counters and the response count, maximum and total.
		assertEquals("Maps/Roads.MapServer,8,1,1,1,7,0.570,3.990", text);
		ServiceStatistics read = ServiceStatistics.fromUsageString(text);
		assertCounters(8, 7, 1, 1, 1, read);
		Statistic response = read.getResponseTimesStatistic();
		assertEquals(7, response.getCount());
		assertEquals(0.57, response.getMaximum(), DELTA);
		assertEquals(3.99, response.getTotal(), DELTA);
	}

	@Test
	void readsTheInstanceStringBack() {
		String text = statistics().toInstanceString();
		// The name, the running-instance count 2, then minimum 1, maximum 3 and total 4 with three
		// decimals.
		assertEquals("Maps/Roads.MapServer,2,1.000,3.000,4.000", text);
		ServiceStatistics read = ServiceStatistics.fromInstanceString(text);
		assertEquals("Maps/Roads.MapServer", read.getServiceName());
		assertStatistic(2, 1, 3, 4, read.getRunningInstancesStatistic());
	}

	@Test
	void readsTheLifecycleStringBack() {
		ServiceStatistics statistics = statistics();
		statistics.serviceDeleted();
		String text = statistics.toLifecycleString();
		// The deleted event is written as 2 after the name.
		assertEquals("Maps/Roads.MapServer,2", text);
		ServiceStatistics read = ServiceStatistics.fromLifecycleString(text);
		assertEquals("Maps/Roads.MapServer", read.getServiceName());
		assertEquals(ServiceStatistics.SERVICE_DELETED, read.getServiceLifecycleEvent());
	}

	@Test
	void readsNothingFromTextThatDoesNotMatch() {
		// Too few fields, or a field that is not a number, gives null rather than an exception.
		assertNull(ServiceStatistics.parseFullString("Maps/Roads.MapServer,8,7"));
		assertNull(ServiceStatistics.fromUsageString("Maps/Roads.MapServer,eight,1,1,1,7,0.570,3.990"));
		assertNull(ServiceStatistics.fromInstanceString("Maps/Roads.MapServer,2,1.000"));
		assertNull(ServiceStatistics.fromLifecycleString("Maps/Roads.MapServer,deleted"));
	}
}
