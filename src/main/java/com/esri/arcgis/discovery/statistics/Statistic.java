/*
 * Accumulates the count, total, minimum and maximum of a series of doubles. addValue folds in one
 * value, mergeStatistic folds in another accumulator, and average derives the mean.
 */
package com.esri.arcgis.discovery.statistics;

/**
 * Count, total, minimum and maximum of a series of values.
 */
public class Statistic {

	private double total;
	private double minimum;
	private double maximum;
	private int count;

	public Statistic() {
		// The sentinels sit at the far ends, so the first positive value added becomes both the
		// minimum and the maximum.
		this(0.0, Double.MAX_VALUE, Double.MIN_VALUE, 0);
	}

	public Statistic(double total, double minimum, double maximum, int count) {
		this.total = total;
		this.minimum = minimum;
		this.maximum = maximum;
		this.count = count;
	}

	/**
	 * Every field is a primitive, so the copy changes independently of its source.
	 */
	public Statistic(Statistic statistic) {
		this(statistic.total, statistic.minimum, statistic.maximum, statistic.count);
	}

	public void addValue(double value) {
		total += value;
		minimum = Math.min(minimum, value);
		maximum = Math.max(maximum, value);
		count++;
	}

	/**
	 * Merging keeps the smaller minimum and the larger maximum, and sums the totals and counts.
	 */
	public void mergeStatistic(Statistic other) {
		total += other.total;
		minimum = Math.min(minimum, other.minimum);
		maximum = Math.max(maximum, other.maximum);
		count += other.count;
	}

	public int getCount() {
		return count;
	}

	public double getTotal() {
		return total;
	}

	public double getMinimum() {
		return minimum;
	}

	public double getMaximum() {
		return maximum;
	}

	/**
	 * @return the mean of the values, 0 when there are none
	 */
	public double average() {
		// Usage times 2.5, 1.5 and 2.0 give 6.0 / 3 = 2.0. An empty series returns 0 instead of
		// NaN.
		return count == 0 ? 0.0 : total / count;
	}
}
