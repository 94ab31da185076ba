/*
 * Writes a log record as a one-line text, reads the line back, filters the record and prints one
 * service's usage statistics. Each step feeds the next: the parsed record goes to the filter, and
 * the statistics are built separately.
 */
import com.esri.arcgis.discovery.logging.impl.LogMessage;
import com.esri.arcgis.discovery.logging.query.LogQueryFilter;
import com.esri.arcgis.discovery.logging.query.LogQueryType;
import com.esri.arcgis.discovery.statistics.ServiceStatistics;

/**
 * Writes a log record as a line, reads it back, passes it through a server filter
 * and prints a service's statistics line.
 */
public class Example {

	public static void main(String[] args) {
		LogMessage record = new LogMessage();
		record.setCode(9001);
		record.setSource("Maps/Roads.MapServer");
		record.setMessage("Drew the map in 12 ms");
		// The line already ends with a newline, so it is printed with print rather than println.
		String line = record.toString();
		System.out.print("line:       " + line);

		LogMessage read = LogMessage.fromString(line);
		System.out.println("read back:  source=" + read.getSource() + " code=" + read.getCode() + " text=" + read.getMessage());

		// The range "9000-9010" is inclusive, so 9001 qualifies. The service must match with its
		// type.
		LogQueryFilter filter = new LogQueryFilter("{\"services\": [\"Maps/Roads.MapServer\"], \"codes\": \"9000-9010\"}", LogQueryType.SERVER);
		// Passes only when both the service and the code match, so this prints true.
		System.out.println("passes:     " + filter.doesMessagePass(read));

		ServiceStatistics statistics = new ServiceStatistics("Maps/Roads.MapServer");
		statistics.receievedRequest();
		statistics.requestSucceeded();
		// Following the layout the usage-string test expects, one successful 0.012 s request
		// should print Maps/Roads.MapServer,1,0,0,0,1,0.012,0.012.
		statistics.addResponseTime(0.012);
		System.out.println("statistics: " + statistics.toUsageString());
	}
}
