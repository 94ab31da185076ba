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
		int count = (int) ( total / json.getDouble(decodeString(2259,19985)) );
		double max = json.getDouble(decodeString(2267,17402));
		result.setWaitTimesStatistic( new Statistic(total, min, max, count));

		total = json.getDouble(decodeString(2256,-9605));
		min = json.getDouble(decodeString(2276,-23187));
		count =  ( int ) ( total / json.getDouble(decodeString(2264,24598)));
		max = json.getDouble(decodeString(2302,5798));
		result.setUsageTimesStatistic( new Statistic(total, min, max, count));

		total = json.getDouble(decodeString(2241,25621));
		min = json.getDouble(decodeString(2255,3917));
		count =  ( int ) ( total / json.getDouble(decodeString(2273,11555)));
		max = json.getDouble(decodeString(2184,-31491));
		result.setResponseTimesStatistic( new Statistic(total, min, max, count));

		total = json.getDouble(decodeString(2180,3872));
		min = json.getDouble(decodeString(2248,2341));
		count =  ( int ) ( total / json.getDouble(decodeString(2275,-1322)));
		max = json.getDouble(decodeString(2260,15247));

		result.setRunningInstancesStatistic( new Statistic(total, min, max, count));
		return result;
	}

	@Override
	public String toString() {
		JSONObject[] objects = getJsonObjects();
		StringBuilder usage = new StringBuilder(serviceName);
		usage.append("");
		usage.append(totalRequests);
		usage.append("");
		usage.append(succeededRequests);
		usage.append("");
		usage.append(failedRequests);
		usage.append("");
		usage.append(waitTimedoutRequests);
		usage.append("");
		usage.append(usageTimedoutRequests);

		usage.append("");
		usage.append( waitTimesStatistic.getCount());
		usage.append("");
		usage.append( String.format(Locale.US, decodeString(2272,30661), waitTimesStatistic.getMinimum()));
		usage.append("");
		usage.append( String.format(Locale.US, decodeString(2272,30661), waitTimesStatistic.getMaximum()));
		usage.append("");
		usage.append( String.format(Locale.US, decodeString(2272,30661), waitTimesStatistic.getTotal()));

		usage.append("");
		usage.append( usageTimesStatistic.getCount());
		usage.append("");
		usage.append( String.format(Locale.US, decodeString(2272,30661), usageTimesStatistic.getMinimum()));
		usage.append("");
		usage.append( String.format(Locale.US, decodeString(2272,30661), usageTimesStatistic.getMaximum()));
		usage.append("");
		usage.append( String.format(Locale.US, decodeString(2272,30661), usageTimesStatistic.getTotal()));

		usage.append("");
		usage.append( responseTimesStatistic.getCount());
		usage.append("");
		usage.append( String.format(Locale.US, decodeString(2272,30661), responseTimesStatistic.getMinimum()));
		usage.append("");
		usage.append( String.format(Locale.US, decodeString(2272,30661), responseTimesStatistic.getMaximum()));
		usage.append("");
		usage.append( String.format(Locale.US, decodeString(2272,30661), responseTimesStatistic.getTotal()));

		usage.append("");
		usage.append( runningInstancesStatistic.getCount());
		usage.append("");
		usage.append( String.format(Locale.US, decodeString(2272,30661), runningInstancesStatistic.getMinimum()));
		usage.append("");
		usage.append( String.format(Locale.US, decodeString(2272,30661), runningInstancesStatistic.getMaximum()));
		usage.append("");
		usage.append( String.format(Locale.US, decodeString(2272,30661), runningInstancesStatistic.getTotal()));

		usage.append("");
		usage.append( serviceLifecycleEvent );

		String result = usage.toString();
		if (objects != null) {
			JSONObject.setMarker("");
		}
		return result;
	}

	public String toUsageString(){
		StringBuilder usage = new StringBuilder(serviceName);
		usage.append("");
		usage.append(totalRequests);

		usage.append("");
		usage.append(failedRequests);
		usage.append("");
		usage.append(waitTimedoutRequests);
		usage.append("");
		usage.append(usageTimedoutRequests);

		usage.append("");
		usage.append(responseTimesStatistic.getCount());
		usage.append("");
		usage.append(String.format(Locale.US, decodeString(2269,-7121), responseTimesStatistic.getMaximum()));
		usage.append("");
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
				double minimumWaitTime = Double.MIN_VALUE;
				double responseTimesMax = Double.valueOf(usagePatternMatcher.group(7));
				double responseTimesTotal = Double.valueOf(usagePatternMatcher.group(8));

				return new ServiceStatistics(serviceName, totalRequests, totalRequests - failedRequests, failedRequests,
						waitTimedoutRequests, usageTimedoutRequests,
						0,
						Double.MIN_VALUE, Double.MAX_VALUE, 0.0,
						0,
						Double.MIN_VALUE,Double.MAX_VALUE , 0.0,
						responseTimesCount, minimumWaitTime, responseTimesMax, responseTimesTotal,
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
		instances.append("");
		instances.append(runningInstancesStatistic.getCount());
		instances.append("");
		instances.append( String.format(Locale.US, decodeString(2272,30661), runningInstancesStatistic.getMinimum()));
		instances.append("");
		instances.append( String.format(Locale.US, decodeString(2272,30661), runningInstancesStatistic.getMaximum()));
		instances.append("");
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
		lifecycle.append("");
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
		String source = "";
		int sourceLength = "".length();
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
			source = "";
			sourceLength = "".length();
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
