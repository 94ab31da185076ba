package com.esri.arcgis.discovery.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The log records' time format, yyyy-MM-dd'T'HH:mm:ss,SSS in the local time zone, safe to share between threads.
 */
public class ConcurrentDateFormat {

	private static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss,SSS";

	private final ThreadLocal<SimpleDateFormat> format = ThreadLocal.withInitial(() -> new SimpleDateFormat(PATTERN));

	public String format(Date date) {
		return format.get().format(date);
	}

	public String format(long millis) {
		return format(new Date(millis));
	}

	public long parseToMillis(String text) throws ParseException {
		return format.get().parse(text).getTime();
	}
}
