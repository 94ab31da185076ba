package com.esri.arcgis.discovery.statistics;

import com.esri.arcgis.discovery.json.JSONObject;

import java.beans.ConstructorProperties;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Service statistics for a specific service.
 */
public class ServiceStatistics {

	private String serviceName;
	// requests
	private int totalRequests;
	private int succeededRequests;
	private int failedRequests;
	private int waitTimedoutRequests;
	private int usageTimedoutRequests;

	// statistical collections
	private Statistic waitTimesStatistic;
	private Statistic usageTimesStatistic;
	private Statistic responseTimesStatistic;
	private Statistic runningInstancesStatistic;

	public static final int SERVICE_CREATED = 1;
	public static final int SERVICE_DELETED = 2;
	private int serviceLifecycleEvent = 0;

	private static final Pattern fullPattern;
	private static final Pattern usagePattern;
	private static final Pattern instancePattern;
	private static final Pattern lifecyclePattern;

	// constants decoded when the class is loaded, named after their slot in the string table
	private static final String TEXT_63;
	private static final String TEXT_0;
	private static final String TEXT_14;
	private static final String TEXT_66;
	private static final String TEXT_19;
	private static final String TEXT_37;
	private static final String TEXT_27;
	private static final String TEXT_42;
	private static final String TEXT_39;
	private static final String TEXT_9;
	private static final String TEXT_53;
	private static final String TEXT_30;
	private static final String TEXT_65;
	private static final String TEXT_69;
	private static final String TEXT_41;
	private static final String TEXT_55;
	private static final String TEXT_33;
	private static final String TEXT_70;
	private static final String TEXT_54;
	private static final String TEXT_57;
	private static final String TEXT_49;
	private static final String TEXT_38;
	private static final String TEXT_59;

	/**
	 * Creates empty statistics for the given service.
	 *
	 * @param serviceName - The service name.
	 */
	public ServiceStatistics(String serviceName) {
			this.serviceName = serviceName;

			// statistic collections
			waitTimesStatistic = new Statistic();
			usageTimesStatistic = new Statistic();
			responseTimesStatistic = new Statistic();
			runningInstancesStatistic = new Statistic();
	}

	@ConstructorProperties({"serviceName", "totalRequests", "succeededRequests", "failedRequests", "waitTimedoutRequests",
			"usageTimedoutRequests", "waitTimesStatistic", "usageTimesStatistic" , "responseTimesStatistic" , "runningInstancesStatistic" , "serviceLifecycleEvent"})
	/**
	 * Used to create a Service statistics item fully specified and ready to be serviced.
	 * @param serviceName
	 * @param totalRequests
	 * @param succeededRequests
	 * @param failedRequests
	 * @param waitTimedoutRequests
	 * @param usageTimedoutRequests
	 * @param waitTimesStatistic
	 * @param usageTimesStatistic
	 * @param responseTimesStatistic
	 * @param serviceLifecycleEvent
	 * @param runningInstancesStatistic
	 */
	public ServiceStatistics(String serviceName, int totalRequests, int succeededRequests, int failedRequests,
			int waitTimedoutRequests, int usageTimedoutRequests, Statistic waitTimesStatistic,
			Statistic usageTimesStatistic, Statistic responseTimesStatistic, Statistic runningInstancesStatistic, int serviceLifecycleEvent) {
		this.serviceName = serviceName;
		this.totalRequests = totalRequests;
		this.succeededRequests = succeededRequests;
		this.failedRequests = failedRequests;
		this.waitTimedoutRequests = waitTimedoutRequests;
		this.usageTimedoutRequests = usageTimedoutRequests;
		this.waitTimesStatistic = waitTimesStatistic;
		this.usageTimesStatistic = usageTimesStatistic;
		this.responseTimesStatistic = responseTimesStatistic;
		this.runningInstancesStatistic = runningInstancesStatistic;
		this.serviceLifecycleEvent = serviceLifecycleEvent;
	}

	/**
	 * Used to create a Service statistics item fully specified and ready to be serviced.
	 * @param serviceName
	 * @param totalRequests
	 * @param succeededRequests
	 * @param failedRequests
	 * @param waitTimedoutRequests
	 * @param usageTimedoutRequests
	 * @param numberOfwaitTimeStatisticValues,
	 * @param minimumWaitTime,
	 * @param maximumWaitTime,
	 * @param totalWaitTime,
	 * @param numberOfUsageTimeStatisticValues,
	 * @param minimumUsageTime,
	 * @param maximumUsageTime,
	 * @param totalUsageTime,
	 * @param numberOfResponseTimeStatisticValues,
	 * @param minimumResponseTime,
	 * @param maximumResponseTime,
	 * @param totalResponseTime,
	 * @param runningInstancesCount,
	 * @param runningInstancesMinimum,
	 * @param runningInstancesMaximum,
	 * @param runningInstancesTotal,
	 * @param serviceLifecycleEvent
	 */
	public ServiceStatistics(String serviceName, int totalRequests, int succeededRequests, int failedRequests,
			int waitTimedoutRequests, int usageTimedoutRequests, int numberOfwaitTimeStatisticValues,
			double minimumWaitTime, double maximumWaitTime, double totalWaitTime, int numberOfUsageTimeStatisticValues,
			double minimumUsageTime, double maximumUsageTime, double totalUsageTime, int numberOfResponseTimeStatisticValues,
			double minimumResponseTime, double maximumResponseTime, double totalResponseTime, int runningInstancesCount,
			double runningInstancesMinimum, double runningInstancesMaximum, double runningInstancesTotal, int serviceLifecycleEvent) {
		this.serviceName = serviceName;
		this.totalRequests = totalRequests;
		this.succeededRequests = succeededRequests;
		this.failedRequests = failedRequests;
		this.waitTimedoutRequests = waitTimedoutRequests;
		this.usageTimedoutRequests = usageTimedoutRequests;
		this.waitTimesStatistic = new Statistic(totalWaitTime, minimumWaitTime, maximumWaitTime, numberOfwaitTimeStatisticValues);
		this.usageTimesStatistic = new Statistic( totalUsageTime, minimumUsageTime, maximumUsageTime, numberOfUsageTimeStatisticValues);
		this.responseTimesStatistic = new Statistic( totalResponseTime, minimumResponseTime, maximumResponseTime, numberOfResponseTimeStatisticValues);
		this.runningInstancesStatistic = new Statistic(runningInstancesTotal, runningInstancesMinimum, runningInstancesMaximum, runningInstancesCount);
		this.serviceLifecycleEvent = serviceLifecycleEvent;
	}

	/**
	 * Copy constructor to safely make an independent copy.
	 * @param statistics to be copied
	 */
	public ServiceStatistics( ServiceStatistics statistics ) {
		this.serviceName = statistics.serviceName;
		this.totalRequests = statistics.getTotalRequests();
		this.succeededRequests = statistics.getSucceededRequests();
		this.failedRequests = statistics.getFailedRequests();
		this.waitTimedoutRequests = statistics.getWaitTimedoutRequests();
		this.usageTimedoutRequests = statistics.getUsageTimedoutRequests();

		// statistic collections
		waitTimesStatistic = new Statistic(statistics.waitTimesStatistic);
		usageTimesStatistic = new Statistic(statistics.usageTimesStatistic);
		responseTimesStatistic = new Statistic(statistics.responseTimesStatistic);
		runningInstancesStatistic = new Statistic(statistics.runningInstancesStatistic);
		this.serviceLifecycleEvent = statistics.serviceLifecycleEvent;
	}

	public void include(ServiceStatistics other){
		if (other == null){
			return;
		}
		totalRequests += other.totalRequests;
		succeededRequests += other.succeededRequests;
		failedRequests += other.failedRequests;
		waitTimedoutRequests += other.waitTimedoutRequests;
		usageTimedoutRequests += other.usageTimedoutRequests;

		waitTimesStatistic.mergeStatistic( other.waitTimesStatistic );
		usageTimesStatistic.mergeStatistic( other.usageTimesStatistic);
		responseTimesStatistic.mergeStatistic( other.responseTimesStatistic );
		runningInstancesStatistic.mergeStatistic(other.runningInstancesStatistic);

		if ( other.serviceLifecycleEvent != 0 ) {
			serviceLifecycleEvent = other.serviceLifecycleEvent;
		}
	}

	public boolean areEmpty() {
		return  totalRequests == 0 &&  succeededRequests == 0 && failedRequests == 0 &&
				waitTimedoutRequests == 0 && usageTimedoutRequests == 0 &&
				waitTimesStatistic.getCount() == 0 && usageTimesStatistic.getCount() == 0 &&
				responseTimesStatistic.getCount() == 0 && runningInstancesStatistic.getCount() == 0;
	}

	public String getServiceName() {
		return serviceName;
	}

	public int getTotalRequests() {
		return totalRequests;
	}

	public void setTotalRequests(int totalRequestCount) {
		this.totalRequests = totalRequestCount;
	}

	public void receievedRequest() {
		totalRequests++;
	}

	public void  serviceCreated(){
		serviceLifecycleEvent = SERVICE_CREATED;
	}

	public void  serviceDeleted(){
		serviceLifecycleEvent = SERVICE_DELETED;
	}

	public boolean hasLifecycleEvent() {
		return serviceLifecycleEvent != 0;
	}

	public int getServiceLifecycleEvent() { return serviceLifecycleEvent; }

	public void setServiceLifecycleEvent( int evt) { serviceLifecycleEvent = evt ; }


	public int getSucceededRequests() {
		return succeededRequests;
	}

	public void setSucceededRequests(int succeededRequestCount) {
		this.succeededRequests = succeededRequestCount;
	}

	public void requestSucceeded() {
		succeededRequests++;
	}

	public int getFailedRequests() {
		return failedRequests;
	}

	public void setFailedRequests(int failedRequestsCount) {
		this.failedRequests = failedRequestsCount;
	}

	public void requestFailed() {
		failedRequests++;
	}

	public int getWaitTimedoutRequests() {
		return waitTimedoutRequests;
	}

	public void setWaitTimedoutRequests(int waitTimedOutRequests) {
		this.waitTimedoutRequests = waitTimedOutRequests;
	}

	public void timedoutWaiting() {
		waitTimedoutRequests++;
	}

	public int getUsageTimedoutRequests() {
		return usageTimedoutRequests;
	}

	public void setUsageTimedoutRequests(int usageTimedoutRequests) {
		this.usageTimedoutRequests = usageTimedoutRequests;
	}

	public void timedoutWorking() {
		usageTimedoutRequests++;
	}


	public Statistic getWaitTimesStatistic() {
		return waitTimesStatistic;
	}

	public void setWaitTimesStatistic(Statistic newWaitTimesStatistic) {
		this.waitTimesStatistic = newWaitTimesStatistic;
	}

	public void addWaitTime( double waitTime ) {
		waitTimesStatistic.addValue(waitTime);
	}


	public Statistic getResponseTimesStatistic() {
		return responseTimesStatistic;
	}

	public void setResponseTimesStatistic(Statistic newResponseTimesStatistic) {
		this.responseTimesStatistic = newResponseTimesStatistic;
	}

	public void addResponseTime( double responseTime ) {
		responseTimesStatistic.addValue(responseTime);
	}


	public Statistic getUsageTimesStatistic() {
		return usageTimesStatistic;
	}

	public void setUsageTimesStatistic(Statistic newUsageTimesStatistic) {
		this.usageTimesStatistic = newUsageTimesStatistic;
	}

	public void addUsageTime( double usageTime ) {
		usageTimesStatistic.addValue(usageTime);
	}


	public Statistic getRunningInstancesStatistic() { return runningInstancesStatistic; }

	public void setRunningInstancesStatistic(Statistic newrunningInstances) { this.runningInstancesStatistic = newrunningInstances; }

	public void addRunningInstances( double runningInstances ) {
		runningInstancesStatistic.addValue(runningInstances);
	}

	/**
	 * Converts a ServiceStatistics object to a JSON object
	 *
	 * @param s ServiceStatistics to consider.
	 * @return JSON representation of the ServiceStatistics
	 */
	public static JSONObject toJSONObject(ServiceStatistics s) {
		JSONObject json = new JSONObject();
			json.put(decodeString(2266,14271), s.getServiceName());
			json.put(decodeString(2262,12143), s.totalRequests);
			json.put(decodeString(2294,2942), s.succeededRequests);
			json.put(decodeString(2250,-13435), s.failedRequests);
			json.put(decodeString(2274,-7992), s.waitTimedoutRequests);
			json.put(decodeString(2303,24750), s.usageTimedoutRequests);

			json.put(decodeString(2280,-31572), s.getWaitTimesStatistic().getTotal());
			json.put(decodeString(2286,6255), s.getWaitTimesStatistic().getMinimum());
			json.put(decodeString(2296,30096), s.getWaitTimesStatistic().average());
			json.put(decodeString(2253,-3453), s.getWaitTimesStatistic().getMaximum());

			json.put(decodeString(2247,5913), s.getUsageTimesStatistic().getTotal());
			json.put(decodeString(2188,22585), s.getUsageTimesStatistic().getMinimum());
			json.put(decodeString(2240,-1070), s.getUsageTimesStatistic().average());
			json.put(decodeString(2191,-29184), s.getUsageTimesStatistic().getMaximum());

			json.put(decodeString(2251,21160), s.getResponseTimesStatistic().getTotal());
			json.put(decodeString(2244,-17041), s.getResponseTimesStatistic().getMinimum());
			json.put(decodeString(2300,7564), s.getResponseTimesStatistic().average());
			json.put(decodeString(2249,9412), s.getResponseTimesStatistic().getMaximum());

			json.put(decodeString(2261,-10874), s.getRunningInstancesStatistic().getTotal());
			json.put(decodeString(2289,32097), s.getRunningInstancesStatistic().getMinimum());
			json.put(decodeString(2284,-1215), s.getRunningInstancesStatistic().average());
			json.put(decodeString(2290,9836), s.getRunningInstancesStatistic().getMaximum());

		if (JSONObject.getMarker() != null) {
			setJsonObjects(new JSONObject[2]);
		}

		return json;
	}

	/**
	 * Converts a JSONObject to a ServiceStatistics object
	 *
	 * @param json to consider.
	 * @return ServiceStatistics object from the JSON
	 */
	public static ServiceStatistics fromJSONObject(JSONObject json) {
		if (!json.has(decodeString(2254,1676))) {
			return null;
		}
		ServiceStatistics result = new ServiceStatistics(json.getString(decodeString(2266,14271)));
		result.setTotalRequests(json.getInt(decodeString(2288,28453)));
		result.setSucceededRequests(json.getInt(decodeString(2270,22161)));
		result.setFailedRequests(json.getInt(decodeString(2287,17744)));
		result.setWaitTimedoutRequests(json.getInt(decodeString(2187,6142)));
		result.setUsageTimedoutRequests(json.getInt(decodeString(2243,-25574)));

		double total = json.getDouble(decodeString(2268,19878));
		double min = json.getDouble(decodeString(2246,-3616));
		int count = (int) Math.round( total / json.getDouble(decodeString(2259,19985)) );
		double max = json.getDouble(decodeString(2267,17402));
		result.setWaitTimesStatistic( new Statistic(total, min, max, count));

		total = json.getDouble(decodeString(2256,-9605));
		min = json.getDouble(decodeString(2276,-23187));
		count =  ( int ) Math.round( total / json.getDouble(decodeString(2264,24598)));
		max = json.getDouble(decodeString(2302,5798));
		result.setUsageTimesStatistic( new Statistic(total, min, max, count));

		total = json.getDouble(decodeString(2241,25621));
		min = json.getDouble(decodeString(2255,3917));
		count =  ( int ) Math.round( total / json.getDouble(decodeString(2273,11555)));
		max = json.getDouble(decodeString(2184,-31491));
		result.setResponseTimesStatistic( new Statistic(total, min, max, count));

		total = json.getDouble(decodeString(2180,3872));
		min = json.getDouble(decodeString(2248,2341));
		count =  ( int ) Math.round( total / json.getDouble(decodeString(2275,-1322)));
		max = json.getDouble(decodeString(2260,15247));

		result.setRunningInstancesStatistic( new Statistic(total, min, max, count));
		return result;
	}

	@Override
	public String toString() {
		JSONObject[] objects = getJsonObjects();
		StringBuilder usage = new StringBuilder(serviceName);
		usage.append(",");
		usage.append(totalRequests);
		usage.append(",");
		usage.append(succeededRequests);
		usage.append(",");
		usage.append(failedRequests);
		usage.append(",");
		usage.append(waitTimedoutRequests);
		usage.append(",");
		usage.append(usageTimedoutRequests);

		usage.append(",");
		usage.append( waitTimesStatistic.getCount());
		usage.append(",");
		usage.append( String.format(Locale.US, decodeString(2272,30661), waitTimesStatistic.getMinimum()));
		usage.append(",");
		usage.append( String.format(Locale.US, decodeString(2272,30661), waitTimesStatistic.getMaximum()));
		usage.append(",");
		usage.append( String.format(Locale.US, decodeString(2272,30661), waitTimesStatistic.getTotal()));

		usage.append(",");
		usage.append( usageTimesStatistic.getCount());
		usage.append(",");
		usage.append( String.format(Locale.US, decodeString(2272,30661), usageTimesStatistic.getMinimum()));
		usage.append(",");
		usage.append( String.format(Locale.US, decodeString(2272,30661), usageTimesStatistic.getMaximum()));
		usage.append(",");
		usage.append( String.format(Locale.US, decodeString(2272,30661), usageTimesStatistic.getTotal()));

		usage.append(",");
		usage.append( responseTimesStatistic.getCount());
		usage.append(",");
		usage.append( String.format(Locale.US, decodeString(2272,30661), responseTimesStatistic.getMinimum()));
		usage.append(",");
		usage.append( String.format(Locale.US, decodeString(2272,30661), responseTimesStatistic.getMaximum()));
		usage.append(",");
		usage.append( String.format(Locale.US, decodeString(2272,30661), responseTimesStatistic.getTotal()));

		usage.append(",");
		usage.append( runningInstancesStatistic.getCount());
		usage.append(",");
		usage.append( String.format(Locale.US, decodeString(2272,30661), runningInstancesStatistic.getMinimum()));
		usage.append(",");
		usage.append( String.format(Locale.US, decodeString(2272,30661), runningInstancesStatistic.getMaximum()));
		usage.append(",");
		usage.append( String.format(Locale.US, decodeString(2272,30661), runningInstancesStatistic.getTotal()));

		usage.append(",");
		usage.append( serviceLifecycleEvent );

		String result = usage.toString();
		if (objects != null) {
			JSONObject.setMarker("");
		}
		return result;
	}

	public String toUsageString(){
		StringBuilder usage = new StringBuilder(serviceName);
		usage.append(",");
		usage.append(totalRequests);

		usage.append(",");
		usage.append(failedRequests);
		usage.append(",");
		usage.append(waitTimedoutRequests);
		usage.append(",");
		usage.append(usageTimedoutRequests);

		usage.append(",");
		usage.append(responseTimesStatistic.getCount());
		usage.append(",");
		usage.append(String.format(Locale.US, decodeString(2269,-7121), responseTimesStatistic.getMaximum()));
		usage.append(",");
		usage.append(String.format(Locale.US, decodeString(2272,30661), responseTimesStatistic.getTotal()));

		return usage.toString();
	}

	public static ServiceStatistics fromUsageString(String bit) {
		Matcher usagePatternMatcher = usagePattern.matcher(bit);
		if(usagePatternMatcher.find() ) {
			try {
				String serviceName = usagePatternMatcher.group(1);
				int totalRequests = Integer.valueOf(usagePatternMatcher.group(2));
				int failedRequests = Integer.valueOf(usagePatternMatcher.group(3));
				int waitTimedoutRequests = Integer.valueOf(usagePatternMatcher.group(4));
				int usageTimedoutRequests = Integer.valueOf(usagePatternMatcher.group(5));

				int responseTimesCount = Integer.valueOf(usagePatternMatcher.group(6));
				double responseTimesMax = Double.valueOf(usagePatternMatcher.group(7));
				double responseTimesTotal = Double.valueOf(usagePatternMatcher.group(8));

				return new ServiceStatistics(serviceName, totalRequests, totalRequests - failedRequests, failedRequests,
						waitTimedoutRequests, usageTimedoutRequests,
						0,
						Double.MIN_VALUE, Double.MAX_VALUE, 0.0,
						0,
						Double.MIN_VALUE,Double.MAX_VALUE , 0.0,
						responseTimesCount, Double.MIN_VALUE, responseTimesMax, responseTimesTotal,
						0, Double.MAX_VALUE, Double.MIN_VALUE, 0.0,
						 0);
			} catch (NumberFormatException e ) {
				// do nothing
			}
		}
		return null;
	}

	public String toInstanceString(){
		StringBuilder instances = new StringBuilder(serviceName);
		instances.append(",");
		instances.append(runningInstancesStatistic.getCount());
		instances.append(",");
		instances.append( String.format(Locale.US, decodeString(2272,30661), runningInstancesStatistic.getMinimum()));
		instances.append(",");
		instances.append( String.format(Locale.US, decodeString(2272,30661), runningInstancesStatistic.getMaximum()));
		instances.append(",");
		instances.append( String.format(Locale.US, decodeString(2272,30661), runningInstancesStatistic.getTotal()));

		return instances.toString();
	}

	public static ServiceStatistics fromInstanceString(String bit) {
		Matcher instancePatternMatcher = instancePattern.matcher(bit);
		if(instancePatternMatcher.find() ) {
			try {
				String serviceName = instancePatternMatcher.group(1);

				int countRunningInstances = Integer.valueOf(instancePatternMatcher.group(2));
				double minimumRunningInstance = Double.valueOf(instancePatternMatcher.group(3));
				double maximumRunningInstance = Double.valueOf(instancePatternMatcher.group(4));
				double totalRunningInstance = Double.valueOf(instancePatternMatcher.group(5));

				return new ServiceStatistics(serviceName, 0, 0, 0,
						0, 0,
						0,
						Double.MIN_VALUE, Double.MAX_VALUE, 0.0,
						0,
						Double.MIN_VALUE,Double.MAX_VALUE , 0.0,
						0, Double.MIN_VALUE, Double.MAX_VALUE, 0.0,
						countRunningInstances,
						minimumRunningInstance,
						maximumRunningInstance,
						totalRunningInstance ,0);
			} catch (NumberFormatException e ) {
				// do nothing
			}
		}
		return null;
	}

	public String toLifecycleString(){
		StringBuilder lifecycle = new StringBuilder(serviceName);
		lifecycle.append(",");
		lifecycle.append(serviceLifecycleEvent);

		return lifecycle.toString();
	}

	public static ServiceStatistics fromLifecycleString(String bit) {
		Matcher lifecyclePatternMatcher = lifecyclePattern.matcher(bit);
		if(lifecyclePatternMatcher.find() ) {
			try {
				String serviceName = lifecyclePatternMatcher.group(1);
				int serviceLifecycleEvent = Integer.valueOf(lifecyclePatternMatcher.group(2));

				return new ServiceStatistics(serviceName, 0, 0, 0,
						0, 0,
						0,
						Double.MIN_VALUE, Double.MAX_VALUE, 0.0,
						0,
						Double.MIN_VALUE,Double.MAX_VALUE , 0.0,
						0, Double.MIN_VALUE, Double.MAX_VALUE, 0.0,
						0,
						Double.MAX_VALUE,
						Double.MIN_VALUE,
						0.0,
						serviceLifecycleEvent);
			} catch (NumberFormatException e ) {
				// do nothing
			}
		}
		return null;
	}

	static ServiceStatistics parseFullString(String bit) {
		Matcher fullPatternMatcher = fullPattern.matcher(bit);
		if(fullPatternMatcher.find() ) {
			try {
				String serviceName = fullPatternMatcher.group(1);

				int totalRequests = Integer.valueOf(fullPatternMatcher.group(2));
				int succeededRequests = Integer.valueOf(fullPatternMatcher.group(3));
				int failedRequests = Integer.valueOf(fullPatternMatcher.group(4));
				int waitTimedoutRequests = Integer.valueOf(fullPatternMatcher.group(5));
				int usageTimedoutRequests = Integer.valueOf(fullPatternMatcher.group(6));

				int waitTimesCount = Integer.valueOf(fullPatternMatcher.group(7));
				double minimumWaitTime = Double.valueOf(fullPatternMatcher.group(8));
				double maximumWaitTime = Double.valueOf(fullPatternMatcher.group(9));
				double totalWaitTime = Double.valueOf(fullPatternMatcher.group(10));

				int usageTimesCount = Integer.valueOf(fullPatternMatcher.group(11));
				double minimumUsageTime = Double.valueOf(fullPatternMatcher.group(12));
				double maximumUsageTime = Double.valueOf(fullPatternMatcher.group(13));
				double totalUsageTime = Double.valueOf(fullPatternMatcher.group(14));

				int responseTimesCount = Integer.valueOf(fullPatternMatcher.group(15));
				double minimumResponseTime = Double.valueOf(fullPatternMatcher.group(16));
				double maximumResponseTime = Double.valueOf(fullPatternMatcher.group(17));
				double totalResponseTime = Double.valueOf(fullPatternMatcher.group(18));

				int runningInstancesCount = Integer.valueOf(fullPatternMatcher.group(19));
				double minimumRunningInstances = Double.valueOf(fullPatternMatcher.group(20));
				double maximumRunningInstances = Double.valueOf(fullPatternMatcher.group(21));
				double totalRunningInstances = Double.valueOf(fullPatternMatcher.group(22));

				return new ServiceStatistics(serviceName, totalRequests, succeededRequests, failedRequests,
						waitTimedoutRequests, usageTimedoutRequests,
						waitTimesCount, minimumWaitTime, maximumWaitTime, totalWaitTime,
						usageTimesCount, minimumUsageTime, maximumUsageTime, totalUsageTime,
						responseTimesCount, minimumResponseTime, maximumResponseTime, totalResponseTime,
						runningInstancesCount, minimumRunningInstances, maximumRunningInstances, totalRunningInstances,
						 0);
			} catch (NumberFormatException e ) {
				// do nothing
			}
		}
		return null;
	}
	private static JSONObject[] jsonObjects;

	public static void setJsonObjects(JSONObject[] o) {
		jsonObjects = o;
	}

	public static JSONObject[] getJsonObjects() {
		return jsonObjects;
	}

	private static final String[] encodedTable;

	private static final String[] decodedCache;

	static {
		String[] tmp = new String[73];
		int count = 0;
		String source = "G`;-\u00e9\u007f\u008c-\u0096w#y\u00d8\u00b0>\u008b\u000b&\u00bfau\u0011\u00fc,\u0017\u00e5L\u0005\r\u000c\u0099\u0012H\u00ff\u0090L\u00e3\u00c6[\u00e8\u00fd\u00f5\u000fy\u00bb\u009c\u00f9~\u00d2A\u00b0\u00cb\u00fa'=\u00c2#\u00e1\u0013\u00dc8(\u0089\u00f8\u00c1\u009dj\u008ds\u00c3\u00a0\u00ed\u00f4Y\u00f9\u0018aT\u000f\u008de\u0014+\u00bb\u0088\u00f9\u00fb\u00dc\u0093\u00c5\u0010\u009e\u0086j\u000e\u0007\u00c2>\u00e1\u00cd?\u0015\u00f28\u00ff\u00a5|\u008f\u00d6\u0011%P7q[\u00b7\u00d8\u0005Q\u00cf\u00a2#\u0014\u001a\u00ba\u0003k\u000f\u00a0\u0016\u00a7L\u0019d\u00adfV \u0094f\u00b4H/\u0015\u001d\u00c1\u00d1\u001fD\u00be\u009e\u000c\u0080?\u00a9\u0005\u0003\u00fb\u00c2\u00e6\u00e1\u00fb\u009f/y\u000b\u00a9X\u0086\u00809B)\u00c0E\u00b6\u0011\u000e+6\u00f6\u00bdc)\u00c9#\u00b0QQ\u00a1\u001f\"\u000c'\u00dd\u00d3\u00ce\u00a9\u00c1x\u0088#\u00acO\u009f\u0011\u00b6\u001aE8\u0015\u009e\u0011 hk\u0085\u00b7\u00f0\u0088&Q\u00f8\rI\u00f9\u00baD\u00ea\u0011\u00ee\u00d3\u0092]b=\u00a4\u0015\u00e4d;nd\u0094\u001b\u00b9\u00b1\u008e\u0008gqR)\u00d0\u0084\u00b8\u0013,;\r\u009c$\u0000\u00ff\u00bdc\u0000 \u00ca\u0009R\u00b9\u00ed\u0004\u0000\u00d0\u00af\u000f\u0011\nO\"\u00c9\u0005\u00d5:\u008e8W\u0012\u00a8x\u0018?M\u0094\u000e$\u000bZ\u00d8A\u0018\u0084\u0016\nc\u00e3\u00efG\u00a4\u000c\u001d\u00d4\u0094\u00efA\u00e5e\u000c\u0080<;\u008d\u000f\u00ab\u00e8\u00a6\u00f6\u00e3\u0090\u00c9U\u00a8\u0093x\u0010u\u00f4\\\u000b\u00c1\u00abJR7\u0017\u00f0;E\u0090\u0018\u000bG6MD\u0094\u00da\u009c\u00d3\u00f3\u00d4\u00c7\u0013\u009c86\u0080\u00ef\u00e0\u007fN\u00d1\u00f7H0\u009c\u00e6w\u00bb\u00dd)\u00ec\u0015\u00bf\u0011dY1\u00b2\u0085\u00b8\u00f6\u00c0\u008b\u0010\u001d\u00d0(>d\u00cb\u00899z\r~\u00a1\\O6pu\u00ff\u00e1\u00d8\u000c\u008di\u0016J\u0017\u001b\u00c3:\u00ee\u0081\u0083\u008a\u00cdz\u00b3z\u00db\u00be\u00d0D\u00a6*b\u0006M\u000e\u0001\u00ff\u00b3\u0084\u00cb\u000e\u00dc\u00c7\u0012\u00cd\u00052\u0095P\u00c2#n\u00b7&\u00c1\u008a\u008d\u0016 \u00fbi\u001dWU\u0010}\u00ea~\u008a\u0088\u0004\u00ad\u0086\u00e1\u00b4\u00d6r\u00c9#\u0083\u0085)\u00f9\u0087\u00fd!\u00b0\u00f8\u00ec\u0010\u00ee|\u00b9\u00bdH\u000b\u00a6\u00f50\u00a2\u00a1\u00b0\u0019\u00fdz\u00ea\u00f3*q\u000e\u0081\u0013\u00feO\u00ec+gj\u00eeh\u0096z\u009b.\u00ed\u0083U\u008a}\u00b9~\u00e0\u0088I\u00ad^\u00ba\u0080\u00f8\u00c2\u00d1u\u0009l\u00db\u0082yud\u00d9\u00c5Z&\r,[R\u00f2\u00c0\u00a6\u001a\u00b7\"\u00b0\u0099Qz\u0088\u008d\u00c0\u00be\u00c4-\u0097\u00a7\u00d7\u00bf\u008d\u00be\u00d0I\\\u00c1q\u00ef\u00b7w\u000e\u00ec\u00a2\u00fc\u0012B\u0005\u0001\u0002\u0093\u00caR\u00c0\u0086\u00ca\u00e3\u00ae;D^\u00e5\u00a9\u00c6\u00c3\"\u00af\u00dd\u007fC\u00ed\u000b\u00dc'F\u00a3\u0081\u00d6\u0083PP\u0093\u00c6\u00a0\u00eb\u00e3:\u00ed~\u00a1\u00f6am\u00e0\u00a7\u00b4\u00acb\u0019sx!\"\u00c5\u000f\u00ac\u0093\u0083|?\u00d8\u00f5\u0002\u00e0\u00cf\u009b\u0008\u0000\u0009\u00130\u00a1o5\u000b\u0091\u00bf\u0005\u0080aB\"\u00c0$\u00b6=\u0013@\u0089?C2\u0098\u00c4A\u00a6\u0016\u00a6\u000cAa\u00ccK\u00aa7\u0002\u0007\u0017H{=\u00d1\u008d\u0093\u000b\u00a0\u00fb\u00a7\u00f4\u001d\u00cc\u00ad\u0011\u00d5\u008c\u0003\u000e.8\u001b\u00bei\u00d4\u0081\u008f\u00aaP\u00f7\u0089\u00c5h\rS\u00b4\u00f9\u00ed\u0082!\u00e7h6\u0000\u00cd\u0098\u001e\u0015=>\u0000%\u0003\u00fd\u00f7\u0094,+\u00bb\u00d3\u0007\u00c4\u00e7\u0002]\u00e2(g\\\u000c\u00f58\u00ec&\u00c4R^\u0014q?\u0005\u00ed";
		int sourceLength = source.length();
		char partLength = 16;
		int position = -1;
		int key = 17;
		boolean lastSource = false;
		setJsonObjects(null);
		while (true) {
			position++;
			String line = source.substring(position, position + partLength);
			char[] chars = line.toCharArray();
			int i = 0;
			// every character is masked with the source key and a seven-step rotating value
			do {
				int mask;
				switch (i % 7) {
					case 0:
						mask = 33;
						break;
					case 1:
						mask = 37;
						break;
					case 2:
						mask = 10;
						break;
					case 3:
						mask = 15;
						break;
					case 4:
						mask = 89;
						break;
					case 5:
						mask = 84;
						break;
					default:
						mask = 47;
						break;
				}
				chars[i] = (char) (chars[i] ^ (key ^ mask));
				i++;
			} while (i < chars.length);
			tmp[count++] = new String(chars).intern();
			position += partLength;
			if (position < sourceLength) {
				// the length of the next part is stored right before it
				partLength = source.charAt(position);
				continue;
			}
			if (lastSource) {
				break;
			}
			source = "Ax\u0081\u00eaO\u000c)|6p\u0087\u0097\u00bb\u001e\u00c2\u00c8;m\u00b5\u0001\u000c\u00d6.-\u0008\u001a]J_!\u0012K\u000c\u0007P\u00d9\u00eb\u00c3\u0008\u008b\u00df\u0013f\u00ea/\u00fb\u00a2b\u0087#f\u008e\u008a\u00d7\u00cb\u0007\u0081\u00deYs\u00dd0\u00ede*\u00036j7N3\u00b4O\u00b0\u00d7\u00a4D\u0007U.\u0016\u0083\u00e5U\u00be3\u00d4k|\u009aA7\u00f5n(\u00ba\u00b6T\u0003\u00f78\u0083\u0016\u0087J\u00be\u00a5\u00cb\u0004\u00d1\u0004T\u00a9ad\u000f\u0004m\u00f3\u009b\u00ff\u00da5\u00f5\u0001\u0016:\u00e4%\\Y\u0014\u00cd\u00c7\u0010\u001d}\u00f2o\u00a3\u00fe\u008b\u009e\u00e8\u0098\u00f1\u00a65\u00b7\u00d2$\u00f6\u0013\u00d5:\u00c9q\u00a8\u009a\u00d3E\u0000\u00d26\u00d0\u0017\u00beB\u00f4?\u0084\u00f4\u000fm\u00cd\u00de\u008fZX\u0081\u00a5\u0097\u001c\u00e8\u00a5\u007ft\u0012\u0008(F\u00ac-\u00ea\u00f4\u009dc\u000c\u008a\u0012\u00b0\u0086}\u008c\u00a6e\u00bcU\u00f8\u00e4\u0015d\u00d4o<\u00aa\u009a\u0086<Fz\u00b2\u00bdbM\u000fw\u0004\u0008G~\u00f5\u000b~\u0000\u00bc3\u0012p\u0008\u00c2%\u00b2Y\u0012b\u0085\u00e5U\u00c3\u00fb\u00b8\u0082\u0013\u0093\u00d7E\u00b6\u00ff\u0083x]J\u0007s\u0089]\u00b0y\u00fc\u00c2\u0005\u008a[\u0086T)=\u00d4\u00ea\r\u00f2\u00d2T\u00ab\u0089\u00a0L=\u00af\u0099G\u008d{\u001d\u00fa0\\\u0017s\u00a0~4a&{\u00ed\u0091\u0018/\u000e\u0003G\u00f5\u00a3&\u00ca\u008f\u001f\u0090\u00ec!\u0090\u0001\u00c8\"\u00b5\u00fa%\u0082j\u00ec\u000b\u00baDU\u0011\u00a9'\u0009\u00f6-=\u0003\u00e0}\u00cf\u00c0o\u0011S.M\u00a1\u00ac\u009cK\u00e3R\u00be\u001b\u00d1\u001ds\u00d7d\u00cd\nZhn_\u0086\u00a0\u0093\u00bc\\\u00f9\rK\u0082\u00beo.02\u00b3M\u0015\u00ddp\u0017\u0013\u0003g\u0097&Kp\u00af\u0018\u008fy\u00c7\u00a5)\u0010\u0085!\u00c7>\u00eb\u0013S\u001d\u008b`\u001c\u00b8E\u0001\u00d2Zl\u00c1\\\u009c+\u00b0\u0012\u000cQ\u000b\u00e9n\u000b\u00ae[\u00cc9\u000483\u00f3\u000cW\u00b6\u001d\u001b\u001c?\u008a\u00139\u009bH=\u0007\u008dwF\u001fi\u0010\u00f3\u0011\u0005\u00e6\u0087\u00b8\u00f5\u00bf`\u008772\u00b7@\u0088Ae\"\u009b\u000c\u00ecZ|\u008f\u00e4\u00ad\u0095A\u00da\u00d14t\u000fT\u00dbk\u00b8\u0010\u00be\u00c8y\u00be\u0087\u00cd\u00d6\u00db\u001a\u0086\u0005\u00ae*\u00f6u\u001e\u0007|\u00b5\u00fe\u00a0\u0018\u008dX\u0014\n\u0001\u00e8\u00c5b\u00e9\u008c\u00c0\u0082\u00e7\u0011ei@\u0098\u0003p\u0014\u00dc.\u0015P^\u00dd\u00f4BC\u00af\u00c2\u00f7\u00cb\u00ef5\u00d50uf\u008b\u00840\u0094\u0009";
			sourceLength = source.length();
			partLength = 20;
			position = -1;
			key = 120;
			lastSource = true;
		}
		encodedTable = tmp;
		decodedCache = new String[73];

		TEXT_63 = decodeString(2291, 20412);
		TEXT_0 = decodeString(2252, 505);
		TEXT_53 = decodeString(2297, 29446);
		TEXT_39 = decodeString(2283, -22831);
		TEXT_42 = decodeString(2278, -15286);
		TEXT_55 = decodeString(2299, 20879);
		TEXT_69 = decodeString(2185, -7329);
		TEXT_49 = decodeString(2301, -25046);
		TEXT_54 = decodeString(2298, 7616);
		TEXT_59 = decodeString(2295, -27710);
		TEXT_57 = decodeString(2293, 6126);
		TEXT_14 = decodeString(2242, -23023);
		TEXT_37 = decodeString(2281, 5653);
		TEXT_27 = decodeString(2263, 6876);
		TEXT_30 = decodeString(2258, -23139);
		TEXT_9 = decodeString(2245, 23080);
		TEXT_19 = decodeString(2271, 32402);
		TEXT_33 = decodeString(2285, 25485);
		TEXT_66 = decodeString(2190, 8835);
		TEXT_41 = decodeString(2277, -30713);
		TEXT_70 = decodeString(2186, -5745);
		TEXT_65 = decodeString(2189, -17358);
		TEXT_38 = decodeString(2282, 25778);

		fullPattern = Pattern.compile(decodeString(2257,-21369));
		usagePattern = Pattern.compile(decodeString(2292,26266));
		instancePattern = Pattern.compile(decodeString(2279,-15973));
		lifecyclePattern = Pattern.compile(decodeString(2265,17172));
	}

	private static String decodeString(int index, int decryptKey) {
		index = (index ^ 2252) & 0xFFFF;
		if (decodedCache[index] == null) {
			char[] encodedArr = encodedTable[index].toCharArray();
			int key;
			switch (encodedArr[0] & 0xFF) {
				
				case 0: {
					key = 111;
					break;
				}
				
				case 1: {
					key = 101;
					break;
				}
				
				case 2: {
					key = 190;
					break;
				}
				
				case 3: {
					key = 82;
					break;
				}
				
				case 4: {
					key = 47;
					break;
				}
				
				case 5: {
					key = 122;
					break;
				}
				
				case 6: {
					key = 254;
					break;
				}
				
				case 7: {
					key = 143;
					break;
				}
				
				case 8: {
					key = 63;
					break;
				}
				
				case 9: {
					key = 163;
					break;
				}
				
				case 10: {
					key = 5;
					break;
				}
				
				case 11: {
					key = 3;
					break;
				}
				
				case 12: {
					key = 243;
					break;
				}
				
				case 13: {
					key = 157;
					break;
				}
				
				case 14: {
					key = 214;
					break;
				}
				
				case 15: {
					key = 14;
					break;
				}
				
				case 16: {
					key = 109;
					break;
				}
				
				case 17: {
					key = 133;
					break;
				}
				
				case 18: {
					key = 191;
					break;
				}
				
				case 19: {
					key = 58;
					break;
				}
				
				case 20: {
					key = 32;
					break;
				}
				
				case 21: {
					key = 71;
					break;
				}
				
				case 22: {
					key = 8;
					break;
				}
				
				case 23: {
					key = 92;
					break;
				}
				
				case 24: {
					key = 98;
					break;
				}
				
				case 25: {
					key = 73;
					break;
				}
				
				case 26: {
					key = 154;
					break;
				}
				
				case 27: {
					key = 170;
					break;
				}
				
				case 28: {
					key = 50;
					break;
				}
				
				case 29: {
					key = 188;
					break;
				}
				
				case 30: {
					key = 216;
					break;
				}
				
				case 31: {
					key = 100;
					break;
				}
				
				case 32: {
					key = 246;
					break;
				}
				
				case 33: {
					key = 127;
					break;
				}
				
				case 34: {
					key = 238;
					break;
				}
				
				case 35: {
					key = 205;
					break;
				}
				
				case 36: {
					key = 169;
					break;
				}
				
				case 37: {
					key = 75;
					break;
				}
				
				case 38: {
					key = 223;
					break;
				}
				
				case 39: {
					key = 74;
					break;
				}
				
				case 40: {
					key = 215;
					break;
				}
				
				case 41: {
					key = 86;
					break;
				}
				
				case 42: {
					key = 119;
					break;
				}
				
				case 43: {
					key = 49;
					break;
				}
				
				case 44: {
					key = 89;
					break;
				}
				
				case 45: {
					key = 202;
					break;
				}
				
				case 46: {
					key = 16;
					break;
				}
				
				case 47: {
					key = 104;
					break;
				}
				
				case 48: {
					key = 26;
					break;
				}
				
				case 49: {
					key = 54;
					break;
				}
				
				case 50: {
					key = 184;
					break;
				}
				
				case 51: {
					key = 237;
					break;
				}
				
				case 52: {
					key = 55;
					break;
				}
				
				case 53: {
					key = 29;
					break;
				}
				
				case 54: {
					key = 97;
					break;
				}
				
				case 55: {
					key = 52;
					break;
				}
				
				case 56: {
					key = 227;
					break;
				}
				
				case 57: {
					key = 228;
					break;
				}
				
				case 58: {
					key = 72;
					break;
				}
				
				case 59: {
					key = 186;
					break;
				}
				
				case 60: {
					key = 68;
					break;
				}
				
				case 61: {
					key = 102;
					break;
				}
				
				case 62: {
					key = 43;
					break;
				}
				
				case 63: {
					key = 0;
					break;
				}
				
				case 64: {
					key = 69;
					break;
				}
				
				case 65: {
					key = 217;
					break;
				}
				
				case 66: {
					key = 44;
					break;
				}
				
				case 67: {
					key = 108;
					break;
				}
				
				case 68: {
					key = 120;
					break;
				}
				
				case 69: {
					key = 181;
					break;
				}
				
				case 70: {
					key = 31;
					break;
				}
				
				case 71: {
					key = 166;
					break;
				}
				
				case 72: {
					key = 67;
					break;
				}
				
				case 73: {
					key = 41;
					break;
				}
				
				case 74: {
					key = 57;
					break;
				}
				
				case 75: {
					key = 235;
					break;
				}
				
				case 76: {
					key = 245;
					break;
				}
				
				case 77: {
					key = 15;
					break;
				}
				
				case 78: {
					key = 53;
					break;
				}
				
				case 79: {
					key = 176;
					break;
				}
				
				case 80: {
					key = 151;
					break;
				}
				
				case 81: {
					key = 12;
					break;
				}
				
				case 82: {
					key = 144;
					break;
				}
				
				case 83: {
					key = 218;
					break;
				}
				
				case 84: {
					key = 155;
					break;
				}
				
				case 85: {
					key = 96;
					break;
				}
				
				case 86: {
					key = 128;
					break;
				}
				
				case 87: {
					key = 153;
					break;
				}
				
				case 88: {
					key = 198;
					break;
				}
				
				case 89: {
					key = 136;
					break;
				}
				
				case 90: {
					key = 42;
					break;
				}
				
				case 91: {
					key = 220;
					break;
				}
				
				case 92: {
					key = 84;
					break;
				}
				
				case 93: {
					key = 231;
					break;
				}
				
				case 94: {
					key = 22;
					break;
				}
				
				case 95: {
					key = 80;
					break;
				}
				
				case 96: {
					key = 90;
					break;
				}
				
				case 97: {
					key = 194;
					break;
				}
				
				case 98: {
					key = 137;
					break;
				}
				
				case 99: {
					key = 149;
					break;
				}
				
				case 100: {
					key = 135;
					break;
				}
				
				case 101: {
					key = 183;
					break;
				}
				
				case 102: {
					key = 33;
					break;
				}
				
				case 103: {
					key = 197;
					break;
				}
				
				case 104: {
					key = 160;
					break;
				}
				
				case 105: {
					key = 175;
					break;
				}
				
				case 106: {
					key = 172;
					break;
				}
				
				case 107: {
					key = 6;
					break;
				}
				
				case 108: {
					key = 70;
					break;
				}
				
				case 109: {
					key = 126;
					break;
				}
				
				case 110: {
					key = 204;
					break;
				}
				
				case 111: {
					key = 45;
					break;
				}
				
				case 112: {
					key = 48;
					break;
				}
				
				case 113: {
					key = 36;
					break;
				}
				
				case 114: {
					key = 23;
					break;
				}
				
				case 115: {
					key = 180;
					break;
				}
				
				case 116: {
					key = 174;
					break;
				}
				
				case 117: {
					key = 178;
					break;
				}
				
				case 118: {
					key = 83;
					break;
				}
				
				case 119: {
					key = 224;
					break;
				}
				
				case 120: {
					key = 38;
					break;
				}
				
				case 121: {
					key = 4;
					break;
				}
				
				case 122: {
					key = 212;
					break;
				}
				
				case 123: {
					key = 56;
					break;
				}
				
				case 124: {
					key = 240;
					break;
				}
				
				case 125: {
					key = 106;
					break;
				}
				
				case 126: {
					key = 159;
					break;
				}
				
				case 127: {
					key = 193;
					break;
				}
				
				case 128: {
					key = 213;
					break;
				}
				
				case 129: {
					key = 105;
					break;
				}
				
				case 130: {
					key = 187;
					break;
				}
				
				case 131: {
					key = 85;
					break;
				}
				
				case 132: {
					key = 13;
					break;
				}
				
				case 133: {
					key = 253;
					break;
				}
				
				case 134: {
					key = 35;
					break;
				}
				
				case 135: {
					key = 250;
					break;
				}
				
				case 136: {
					key = 112;
					break;
				}
				
				case 137: {
					key = 211;
					break;
				}
				
				case 138: {
					key = 161;
					break;
				}
				
				case 139: {
					key = 103;
					break;
				}
				
				case 140: {
					key = 233;
					break;
				}
				
				case 141: {
					key = 199;
					break;
				}
				
				case 142: {
					key = 230;
					break;
				}
				
				case 143: {
					key = 139;
					break;
				}
				
				case 144: {
					key = 114;
					break;
				}
				
				case 145: {
					key = 242;
					break;
				}
				
				case 146: {
					key = 21;
					break;
				}
				
				case 147: {
					key = 62;
					break;
				}
				
				case 148: {
					key = 229;
					break;
				}
				
				case 149: {
					key = 150;
					break;
				}
				
				case 150: {
					key = 87;
					break;
				}
				
				case 151: {
					key = 18;
					break;
				}
				
				case 152: {
					key = 189;
					break;
				}
				
				case 153: {
					key = 236;
					break;
				}
				
				case 154: {
					key = 25;
					break;
				}
				
				case 155: {
					key = 79;
					break;
				}
				
				case 156: {
					key = 19;
					break;
				}
				
				case 157: {
					key = 46;
					break;
				}
				
				case 158: {
					key = 192;
					break;
				}
				
				case 159: {
					key = 162;
					break;
				}
				
				case 160: {
					key = 110;
					break;
				}
				
				case 161: {
					key = 81;
					break;
				}
				
				case 162: {
					key = 93;
					break;
				}
				
				case 163: {
					key = 77;
					break;
				}
				
				case 164: {
					key = 146;
					break;
				}
				
				case 165: {
					key = 34;
					break;
				}
				
				case 166: {
					key = 123;
					break;
				}
				
				case 167: {
					key = 51;
					break;
				}
				
				case 168: {
					key = 91;
					break;
				}
				
				case 169: {
					key = 147;
					break;
				}
				
				case 170: {
					key = 60;
					break;
				}
				
				case 171: {
					key = 64;
					break;
				}
				
				case 172: {
					key = 206;
					break;
				}
				
				case 173: {
					key = 167;
					break;
				}
				
				case 174: {
					key = 142;
					break;
				}
				
				case 175: {
					key = 20;
					break;
				}
				
				case 176: {
					key = 249;
					break;
				}
				
				case 177: {
					key = 173;
					break;
				}
				
				case 178: {
					key = 30;
					break;
				}
				
				case 179: {
					key = 179;
					break;
				}
				
				case 180: {
					key = 177;
					break;
				}
				
				case 181: {
					key = 40;
					break;
				}
				
				case 182: {
					key = 207;
					break;
				}
				
				case 183: {
					key = 1;
					break;
				}
				
				case 184: {
					key = 201;
					break;
				}
				
				case 185: {
					key = 99;
					break;
				}
				
				case 186: {
					key = 130;
					break;
				}
				
				case 187: {
					key = 59;
					break;
				}
				
				case 188: {
					key = 117;
					break;
				}
				
				case 189: {
					key = 244;
					break;
				}
				
				case 190: {
					key = 156;
					break;
				}
				
				case 191: {
					key = 134;
					break;
				}
				
				case 192: {
					key = 66;
					break;
				}
				
				case 193: {
					key = 2;
					break;
				}
				
				case 194: {
					key = 129;
					break;
				}
				
				case 195: {
					key = 65;
					break;
				}
				
				case 196: {
					key = 132;
					break;
				}
				
				case 197: {
					key = 251;
					break;
				}
				
				case 198: {
					key = 200;
					break;
				}
				
				case 199: {
					key = 219;
					break;
				}
				
				case 200: {
					key = 241;
					break;
				}
				
				case 201: {
					key = 185;
					break;
				}
				
				case 202: {
					key = 158;
					break;
				}
				
				case 203: {
					key = 152;
					break;
				}
				
				case 204: {
					key = 113;
					break;
				}
				
				case 205: {
					key = 107;
					break;
				}
				
				case 206: {
					key = 7;
					break;
				}
				
				case 207: {
					key = 10;
					break;
				}
				
				case 208: {
					key = 226;
					break;
				}
				
				case 209: {
					key = 95;
					break;
				}
				
				case 210: {
					key = 195;
					break;
				}
				
				case 211: {
					key = 232;
					break;
				}
				
				case 212: {
					key = 121;
					break;
				}
				
				case 213: {
					key = 208;
					break;
				}
				
				case 214: {
					key = 168;
					break;
				}
				
				case 215: {
					key = 255;
					break;
				}
				
				case 216: {
					key = 11;
					break;
				}
				
				case 217: {
					key = 248;
					break;
				}
				
				case 218: {
					key = 148;
					break;
				}
				
				case 219: {
					key = 210;
					break;
				}
				
				case 220: {
					key = 165;
					break;
				}
				
				case 221: {
					key = 39;
					break;
				}
				
				case 222: {
					key = 145;
					break;
				}
				
				case 223: {
					key = 131;
					break;
				}
				
				case 224: {
					key = 88;
					break;
				}
				
				case 225: {
					key = 94;
					break;
				}
				
				case 226: {
					key = 221;
					break;
				}
				
				case 227: {
					key = 140;
					break;
				}
				
				case 228: {
					key = 222;
					break;
				}
				
				case 229: {
					key = 196;
					break;
				}
				
				case 230: {
					key = 141;
					break;
				}
				
				case 231: {
					key = 118;
					break;
				}
				
				case 232: {
					key = 9;
					break;
				}
				
				case 233: {
					key = 124;
					break;
				}
				
				case 234: {
					key = 37;
					break;
				}
				
				case 235: {
					key = 17;
					break;
				}
				
				case 236: {
					key = 164;
					break;
				}
				
				case 237: {
					key = 225;
					break;
				}
				
				case 238: {
					key = 171;
					break;
				}
				
				case 239: {
					key = 28;
					break;
				}
				
				case 240: {
					key = 78;
					break;
				}
				
				case 241: {
					key = 61;
					break;
				}
				
				case 242: {
					key = 116;
					break;
				}
				
				case 243: {
					key = 209;
					break;
				}
				
				case 244: {
					key = 24;
					break;
				}
				
				case 245: {
					key = 27;
					break;
				}
				
				case 246: {
					key = 234;
					break;
				}
				
				case 247: {
					key = 203;
					break;
				}
				
				case 248: {
					key = 239;
					break;
				}
				
				case 249: {
					key = 182;
					break;
				}
				
				case 250: {
					key = 115;
					break;
				}
				
				case 251: {
					key = 247;
					break;
				}
				
				case 252: {
					key = 125;
					break;
				}
				
				case 253: {
					key = 76;
					break;
				}
				
				case 254: {
					key = 252;
					break;
				}
				
				default: {
					key = 138;
					break;
				}
			}
			int keyl = key;
			int keyr = key;
			keyl = (decryptKey & 0xFF) - keyl;
			if (keyl < 0) {
				keyl += 256;
			}
			keyr = ((decryptKey & 0xFFFF) >>> 8) - keyr;
			if (keyr < 0) {
				keyr += 256;
			}
			for (int i = 0; i < encodedArr.length; i++) {
				if (i%2==0){
				encodedArr[i] = (char) (encodedArr[i] ^ keyl);
				keyl = ((keyl >>> 3 | keyl << 5) ^ encodedArr[i]) & 0xFF;
				}else{
				encodedArr[i] = (char) (encodedArr[i] ^ keyr);
				keyr = ((keyr >>> 3 | keyr << 5) ^ encodedArr[i]) & 0xFF;
				}
			}
			
			decodedCache[index] = (new String(encodedArr)).intern();
		}
		return decodedCache[index];
		}

}
