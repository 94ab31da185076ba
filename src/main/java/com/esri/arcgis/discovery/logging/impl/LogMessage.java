package com.esri.arcgis.discovery.logging.impl;

import com.esri.arcgis.discovery.json.JSONArray;
import com.esri.arcgis.discovery.json.JSONException;
import com.esri.arcgis.discovery.json.JSONObject;
import com.esri.arcgis.discovery.logging.Level;
import com.esri.arcgis.discovery.util.ConcurrentDateFormat;
import com.esri.arcgis.discovery.util.IPUtil;
import com.esri.arcgis.discovery.util.OSUtil;
import com.esri.arcgis.discovery.util.PathUtil;
import com.esri.arcgis.discovery.util.StringUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogMessage implements Serializable, Comparable<LogMessage>
{
	private static final long serialVersionUID = 1L;
	public static final ConcurrentDateFormat DATE_FORMATTER;
	public static final Pattern DATE_PATTERN;

	@Override
	public String toString()
	{
		try
		{
			StringBuilder stringBuilder = new StringBuilder(decodeString(22794, 11538));
			stringBuilder.append(decodeString(22784, -704) + getTime() + decodeString(22807, 32619));
			boolean enabledFlag = isEnabled();
			stringBuilder.append(decodeString(22796, 26076) + levelName + decodeString(22815, 23354));
			try
			{
				stringBuilder.append(decodeString(22845, -5303) + code + decodeString(22815, 23354));
				stringBuilder.append(decodeString(22800, -10966) + source + decodeString(22815, 23354));
				stringBuilder.append(decodeString(22837, -26714) + process + decodeString(22815, 23354));
				stringBuilder.append(decodeString(22841, 21899) + thread + decodeString(22815, 23354));
				stringBuilder.append(decodeString(22798, -17786) + methodName + decodeString(22815, 23354));
				stringBuilder.append(decodeString(22804, 20058) + machine + decodeString(22815, 23354));
				stringBuilder.append(decodeString(22785, -22528) + user + decodeString(22815, 23354));
				stringBuilder.append(decodeString(22809, -19901) + elapsed + decodeString(22815, 23354));
				stringBuilder.append(decodeString(22836, -11295) + requestId + "\"");
				stringBuilder.append(">");
				stringBuilder.append(escapeXml(message));
				stringBuilder.append(decodeString(22820, 22301));
				stringBuilder.append("\n");
				String string = stringBuilder.toString();
				if (enabledFlag)
				{
					JSONObject.setMarker("");
				}
				return string;
			}
			catch (JSONException exception)
			{
				throw unwrapException(exception);
			}
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	private static String escapeXml(String string)
	{
		return (string.replaceAll("&", decodeString(22834, 12258))
				.replaceAll(">", decodeString(22844, 19772))
				.replaceAll("<", decodeString(22789, -24155))
		);
	}

	public static LogMessage fromString(String string)
	{
		try
		{
			boolean enabledFlag = isEnabled();
			if (null == string)
			{
				return null;
			}
			string = string.trim();
			Matcher matcher = LogMessage.messagePattern.matcher(string);
			if (!matcher.find())
			{
				return null;
			}
			LogMessage logmessage = new LogMessage(0L);
			logmessage.setMessage(matcher.group(2));
			String attributes = matcher.group(1);
			Matcher attributeMatcher = attributePattern.matcher(attributes);
			if (attributeMatcher.find())
			{
				do
				{
					String attributeName = attributeMatcher.group(1);
					try
					{
						if (attributeName.equalsIgnoreCase(decodeString(22803, 6535))) {
							logmessage.setTime(attributeMatcher.group(2));
							if (!enabledFlag) {
								continue;
							}
						}
						if (attributeName.equalsIgnoreCase(decodeString(22846, -25260))) {
							logmessage.setLevel(Level.parse(attributeMatcher.group(2)));
							if (!enabledFlag) {
								continue;
							}
						}
						if (attributeName.equalsIgnoreCase(decodeString(22787, -2128))) {
							logmessage.setThread(attributeMatcher.group(2));
							if (!enabledFlag) {
								continue;
							}
						}
						if (attributeName.equalsIgnoreCase(decodeString(22821, 3005))) {
							logmessage.setMethodName(attributeMatcher.group(2));
							if (!enabledFlag) {
								continue;
							}
						}
						if (attributeName.equalsIgnoreCase(decodeString(22786, 30922))) {
							logmessage.setCode(Integer.parseInt(attributeMatcher.group(2)));
							if (!enabledFlag) {
								continue;
							}
						}
						if (attributeName.equalsIgnoreCase(decodeString(22832, -724))) {
							logmessage.setMachine(attributeMatcher.group(2));
							if (!enabledFlag) {
								continue;
							}
						}
						if (attributeName.equalsIgnoreCase(decodeString(22791, 3581))) {
							logmessage.setProcess(attributeMatcher.group(2));
							if (!enabledFlag) {
								continue;
							}
						}
						if (attributeName.equalsIgnoreCase(decodeString(22805, -24985))) {
							logmessage.setElapsed(attributeMatcher.group(2));
							if (!enabledFlag) {
								continue;
							}
						}
						if (attributeName.equalsIgnoreCase(decodeString(22810, -10423))) {
							logmessage.setUser(attributeMatcher.group(2));
							if (!enabledFlag) {
								continue;
							}
						}
						if (attributeName.equalsIgnoreCase(decodeString(22839, 28857))
								|| attributeName.equalsIgnoreCase(decodeString(22847, 18592))) {
							logmessage.setSource(attributeMatcher.group(2));
							if (!enabledFlag) {
								continue;
							}
						}
						if (attributeName.equalsIgnoreCase(decodeString(22813, 12717))) {
							logmessage.setRequestID(attributeMatcher.group(2));
						}
						continue;
					}
					catch (Exception exception)
					{
						throw unwrapException(exception);
					}
				}
				while (attributeMatcher.find());
				String machine = logmessage.getMachine();
				try
				{
					if (null != machine && !machine.isEmpty())
					{
						return logmessage;
					}
				}
				catch (Exception exception)
				{
					throw unwrapException(exception);
				}
				try
				{
					logmessage.setMachine(IPUtil.getFQLocalHost());
				}
				catch (Exception exception) {}
				return logmessage;
			}
			return null;
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	public static final String OPEN_MESSAGE = "<Msg ";
	public static final String CLOSE_ELEMENT = ">";
	public static final String CLOSE_MESSAGE = "</Msg>";
	public static final String ATTR_TIME = "time";
	public static final String ATTR_TYPE = "type";
	public static final String ATTR_CODE = "code";
	public static final String ATTR_SOURCE = "source";
	public static final String ATTR_TARGET = "target";
	public static final String ATTR_PROCESS = "process";
	public static final String ATTR_THREAD = "thread";
	public static final String ATTR_METHOD = "methodName";
	public static final String ATTR_MACHINE = "machine";
	public static final String ATTR_USER = "user";
	public static final String ATTR_ELAPSED = "elapsed";
	public static final String ATTR_MESSAGE = "message";
	public static final String ATTR_REQ_ID = "requestID";
	private long code;
	private String levelName;
	private String source;
	private String thread;
	private String message;
	private String process;
	private String machine;
	private String methodName;
	private String user;
	private String elapsed;
	private String requestId;
	public String messageStr;
	private String formattedTime;
	private long millis;
	private static final Pattern attributePattern;
	private static final Pattern messagePattern;
	private static final Pattern pathPattern;

	public LogMessage()
	{
		levelName = decodeString(22790, 20341);
		code = 0L;
		source = "";
		thread = "";
		process = "";
		machine = "";
		methodName = "";
		user = "";
		elapsed = "";
		message = "";
		requestId = "";
		formattedTime = DATE_FORMATTER.format(new Date());
		millis = System.currentTimeMillis();
	}

	public LogMessage(long milliseconds)
	{
		levelName = decodeString(22814, -20329);
		code = 0L;
		source = "";
		thread = "";
		process = "";
		machine = "";
		methodName = "";
		user = "";
		elapsed = "";
		message = "";
		requestId = "";
		formattedTime = null;
		millis = 0L;
		millis = milliseconds;
	}

	public String getTime()
	{
		try
		{
			boolean disabledFlag = isDisabled();
			try
			{
				if (null != formattedTime)
				{
					return formattedTime;
				}
				if (millis == 0L)
				{
					return "";
				}
				formattedTime = DATE_FORMATTER.format(millis);
				if (!disabledFlag)
				{
					return "";
				}
				return formattedTime;
			}
			catch (JSONException exception)
			{
				throw unwrapException(exception);
			}
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	public void setTime(String dateTimeFormatted)
	{
		formattedTime = dateTimeFormatted;
		millis = 0L;
	}

	public long getMillis()
	{
		try
		{
			boolean disabledFlag = isDisabled();
			try
			{
				if (millis != 0L)
				{
					return millis;
				}
			}
			catch (JSONException exception)
			{
				throw unwrapException(exception);
			}
			try
			{
				if (null != formattedTime)
				{
					millis = timeFromFormattedString(formattedTime);
					if (disabledFlag)
					{
						return millis;
					}
				}
				millis = 0L;
			}
			catch (JSONException exception)
			{
				throw unwrapException(exception);
			}
			return millis;
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	public void setMillis(long milliseconds)
	{
		millis = milliseconds;
		formattedTime = null;
	}

	public Level getLevel()
	{
		return Level.valueOf(levelName);
	}

	public void setLevel(Level lev)
	{
		levelName = lev.toString();
	}

	public long getCode()
	{
		return code;
	}

	public void setCode(long c)
	{
		code = c;
	}

	public String getSource()
	{
		return source;
	}

	public void setSource(String source)
	{
		this.source = source;
	}

	public String getThread()
	{
		return thread;
	}

	public void setThread(String thread)
	{
		this.thread = thread;
	}

	public String getProcess()
	{
		return process;
	}

	public void setProcess(String process)
	{
		this.process = process;
	}

	public String getMachine()
	{
		return machine;
	}

	public void setMachine(String machine)
	{
		this.machine = StringUtil.normalize(machine, StringUtil.UPPER);
	}

	public String getMethodName()
	{
		return methodName;
	}

	public void setMethodName(String methodName)
	{
		this.methodName = methodName;
	}

	public String getUser()
	{
		return user;
	}

	public void setUser(String user)
	{
		this.user = user;
	}

	public String getElapsed()
	{
		return elapsed;
	}

	public void setElapsed(String elapsed)
	{
		this.elapsed = elapsed;
	}

	public String getRequestID()
	{
		return requestId;
	}

	public void setRequestID(String requestId)
	{
		this.requestId = requestId;
	}

	public String shortMessage()
	{
		String string = getMessage();
		int i = string.indexOf("\n");
		if (i > 0)
		{
			string = string.substring(0, i);
		}
		return string;
	}

	public String getMessage()
	{
		try
		{
			if (!OSUtil.isWindows())
			{
				// convert an embedded path to the native form and keep the result
				Matcher matcher = pathPattern.matcher(message);
				if (matcher.find())
				{
					String string = matcher.group(1);
					int i = message.indexOf(string);
					StringBuilder stringbuilder = new StringBuilder(message.substring(0, i));
					try
					{
						stringbuilder.append(PathUtil.toNativePath(string));
						if (message.length() > i + string.length()) {
							stringbuilder.append(message.substring(i + string.length()));
						}
					}
					catch (JSONException exception)
					{
						throw unwrapException(exception);
					}
					message = stringbuilder.toString();
				}
			}
			return message;
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	public void setMessage(String message)
	{
		this.message = message;
	}

	public static JSONObject toJSON(LogMessage logmessage)
	{
		JSONObject jsonobject = new JSONObject();
		jsonobject.put(decodeString(22801, -3413), logmessage.getLevel());
		jsonobject.put(decodeString(22835, 13505), logmessage.getMessage());
		jsonobject.put(decodeString(22812, 2335), logmessage.getMillis());
		jsonobject.put(decodeString(22799, -21513), logmessage.getSource());
		jsonobject.put(decodeString(22797, 28842), logmessage.getMachine());
		jsonobject.put(decodeString(22838, -11393), logmessage.getUser());
		jsonobject.put(decodeString(22806, -6030), logmessage.getCode());
		jsonobject.put(decodeString(22795, -28881), logmessage.getElapsed());
		jsonobject.put(decodeString(22793, -7827), logmessage.getProcess());
		jsonobject.put(decodeString(22811, -4880), logmessage.getThread());
		jsonobject.put(decodeString(22843, 30329), logmessage.getMethodName());
		jsonobject.put(decodeString(22788, 11058), logmessage.getRequestID());
		return jsonobject;
	}

	public static LogMessage fromJSON(JSONObject jsonobject)
	{
		LogMessage logmessage = new LogMessage();
		logmessage.setMillis(jsonobject.getLong(decodeString(22812, 2335)));
		logmessage.setMessage(jsonobject.getString(decodeString(22842, 25504)));
		logmessage.setLevel(Level.parse(jsonobject.getString(decodeString(22801, -3413))));
		logmessage.setSource(jsonobject.getString(decodeString(22799, -21513)));
		logmessage.setMachine(jsonobject.getString(decodeString(22797, 28842)));
		logmessage.setUser(jsonobject.getString(decodeString(22838, -11393)));
		try
		{
			logmessage.setCode(jsonobject.getInt(decodeString(22806, -6030)));
		}
		catch (JSONException exception)
		{
			logmessage.setCode(9999L);
		}
		logmessage.setElapsed(jsonobject.getString(decodeString(22795, -28881)));
		logmessage.setProcess(jsonobject.getString(decodeString(22793, -7827)));
		logmessage.setThread(jsonobject.getString(decodeString(22811, -4880)));
		logmessage.setMethodName(jsonobject.getString(decodeString(22843, 30329)));
		logmessage.setRequestID(jsonobject.optString(decodeString(22788, 11058), ""));
		return logmessage;
	}

	public static List<LogMessage> fromJSONArray(JSONArray jsonarray)
	{
		boolean disabledFlag = isDisabled();
		List<LogMessage> list = new ArrayList<LogMessage>();
		int i = 0;
		while (i < jsonarray.length())
		{
			JSONObject jsonobject = jsonarray.getJSONObject(i);
			list.add(fromJSON(jsonobject));
			i++;
			if (!disabledFlag) {
				break;
			}
		}
		return list;
	}

	public static long timeFromFormattedString(String dateTimeFormatted)
	{
		try
		{
			if (!dateTimeFormatted.contains(",")) {
				dateTimeFormatted += decodeString(22792, -31678);
			}
			return DATE_FORMATTER.parseToMillis(dateTimeFormatted);
		}
		catch (ParseException parseexception) {}
		return 0L;
	}

	@Override
	public int compareTo(LogMessage log)
	{
		return log.getTime().compareTo(this.getTime());
	}

	private static boolean enabled = false;

	public static void setEnabled(boolean enabled)
	{
		LogMessage.enabled = enabled;
	}

	public static boolean isEnabled()
	{
		return enabled;
	}

	public static boolean isDisabled()
	{
		try
		{
			boolean enabledFlag = isEnabled();
			boolean disabled;
			try
			{
				if (!enabledFlag)
				{
					disabled = true;
				}
				else
				{
					disabled = false;
				}
			}
			catch (JSONException exception)
			{
				throw unwrapException(exception);
			}
			return disabled;
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	// Hands the caught exception back unchanged so it can be rethrown.
	private static Exception unwrapException(Exception exception)
	{
		return exception;
	}

	static
	{
		String[] strings = new String[50];
		int count = 0;
		String data = ":^\u00b1\u0008\u000b\u00d8\u00f8\u00af'\u0007O\u00fb\u0014\u0008\u00e7\u00c8=\u0004h\u009a3R\u0002\u00eb\u0089\u0008\u0009\u00bc\u001c\u0081`\u00bb\u0086\u00b6\u0004\u001d#|\u00b1\u0018\u00df;\u00c2\u009c0\u00a8\u0082\u0008V[\u0086\u0011\u008e\u0013\u0097WRMP\u0090O\u00de\u00e9Q\u0004F\u0099\n\u00f4\u0004q2\u00ec\u0081\u0009c\u0084t\u00ca\u00ef#\u00f8\u001ar\u0004\u008e\u00e4\u00a2\u00b2\u0002M\u001a\u000f+.j\u00df\u00a6ZB\u00d3\u00a6\\ \u0018\u009ad4\u0009b\u00ac\u00b1\u00e2S\u0095\u00abll\u0004\u00d4(q\u008c";
		int dataLength = data.length();
		setEnabled(false);
		int chunkLength = '\t';
		int offset = -1;
		int xorKey = 66;
		boolean secondBlock = false;
		// each chunk is prefixed by its length; the first block is read with key 66, the second with key 112
		for (;;)
		{
			String chunk = data.substring(++offset, offset + chunkLength);
			char[] chars = chunk.toCharArray();
			int position = 0;
			do
			{
				int mask;
				switch (position % 7)
				{
					case 0:
						mask = 35;
						break;
					case 1:
						mask = 87;
						break;
					case 2:
						mask = 59;
						break;
					case 3:
						mask = 6;
						break;
					case 4:
						mask = 54;
						break;
					case 5:
						mask = 24;
						break;
					default:
						mask = 116;
						break;
				}
				chars[position] = (char) (chars[position] ^ (xorKey ^ mask));
				position++;
			}
			while (position < chars.length);
			strings[count++] = new String(chars).intern();
			if ((offset += chunkLength) < dataLength)
			{
				chunkLength = data.charAt(offset);
				continue;
			}
			if (secondBlock)
			{
				break;
			}
			data = "{\u0017\u00c6p\u00aa\u0005\u00095O\u00ca\u00c7L\u00f6\u00f8\u00d4\u0006\u0004^l|\u00c5\u0004\u000b\u0082f\n\u00070v6\u0003\u000e\u00ba\u00b7\u0006\u00a6pb\u00bd\u009e\u00fa\u00060\u00ea\u0099\u00a0\u00e8\u00ac\u0004\u00da\u00d0\u0011o\u0006@\u00e1\u00a1\u00aeF\u00de\u0006\u0019\u0099\u0088\u0092}\u001f\u0007M\u007f+X,\u00a6h\u000cb\u00d2\u00d9i\u0081\u008a0\u0086K\u00d9\u0006\u00ff\u0006!\u00fdm\u00dd:D\u0004cI\u00d4\u00bd\u0007\u00db9K\u00ea\u00a1\u0087B\u0005\u00e6\u00ce5\u00c8\u00b4\u0007\u00e9t\u00b4\u008d\u0087\u000cE\u000b\u00d4\u00a5\u00f6\u009a\u00cb]\u0008\u00a1\u0018H\u007f\u0009R7z+\u0087\u00bf\u0086\u0089H\u0004I\u0097\u00b6\u000f\u0006\u00dc\u00fb\u00d2\u001d\u00cd\\\u0007_ti9d\u008aa\u0018~\u009a&B\u00d6Mi\u0084\u0084y\u00d1\u00df\u00cd\u00130\u00c2\u00f3\u008c\u00b5\u0014\u008ce\u00b5\u00ae\u0005S5\u00c4\u0009L\u0007\u00c32\u00ean\u000e\u0011%\u0004cg\u00db\u00ce\u0006\u00b0j\\8qJ\u0004P\u009e\u00a1r\u0006\u00c8\u00d1\u00b0\u0082`\u0009+\u00f8Ww\u00d4\u001dU\u00f0zU\u00c2\u00e2\u001e\u00a3\u0081\u00c6;#\u009ck\u00bb\u001b\u0085\u001e\u00f8\u001f\u00be\\\u00b7\u000f8\u008e\u001b\u00e7i\u00ea\u001a\u00a2\u00ec\u000b\u001e\u001cf\u00a1\u0008zh\u00e6\u009f\u00ae\u00f8i\u008b\u0007\u001b\u00aa\u00f1}msI\n Y\u0091\u0018\u0088\u00a4\u0011Coa\u0006\u00e7\u00ca+r\u00c9\u00cb\n\u00186\u0096\u00f5h\u0019\r\u00f4\u00ec\u0097";
			dataLength = data.length();
			chunkLength = '\u0006';
			offset = -1;
			xorKey = 112;
			secondBlock = true;
		}
		encryptedStrings = strings;
		decodedStrings = new String[50];
		DATE_FORMATTER = new ConcurrentDateFormat();
		DATE_PATTERN = Pattern.compile(decodeString(22840, 4970));
		attributePattern = Pattern.compile(decodeString(22808, 1280));
		messagePattern = Pattern.compile(decodeString(22833, 19822), Pattern.MULTILINE | Pattern.DOTALL);
		pathPattern = Pattern.compile(decodeString(22802, 14168));
	}

	private static String decodeString(int index, int key)
	{
		int slot = (index ^ 0x5914) & 0xFFFF;
		if (null == decodedStrings[slot])
		{
			char[] chars = encryptedStrings[slot].toCharArray();
			int seed;
			switch (chars[0] & 0xFF)
			{
				case 0:
					seed = 188;
					break;
				case 1:
					seed = 53;
					break;
				case 2:
					seed = 61;
					break;
				case 3:
					seed = 221;
					break;
				case 4:
					seed = 17;
					break;
				case 5:
					seed = 157;
					break;
				case 6:
					seed = 84;
					break;
				case 7:
					seed = 222;
					break;
				case 8:
					seed = 185;
					break;
				case 9:
					seed = 8;
					break;
				case 10:
					seed = 168;
					break;
				case 11:
					seed = 69;
					break;
				case 12:
					seed = 203;
					break;
				case 13:
					seed = 122;
					break;
				case 14:
					seed = 170;
					break;
				case 15:
					seed = 71;
					break;
				case 16:
					seed = 187;
					break;
				case 17:
					seed = 58;
					break;
				case 18:
					seed = 220;
					break;
				case 19:
					seed = 73;
					break;
				case 20:
					seed = 134;
					break;
				case 21:
					seed = 169;
					break;
				case 22:
					seed = 228;
					break;
				case 23:
					seed = 63;
					break;
				case 24:
					seed = 216;
					break;
				case 25:
					seed = 159;
					break;
				case 26:
					seed = 16;
					break;
				case 27:
					seed = 29;
					break;
				case 28:
					seed = 245;
					break;
				case 29:
					seed = 23;
					break;
				case 30:
					seed = 55;
					break;
				case 31:
					seed = 129;
					break;
				case 32:
					seed = 174;
					break;
				case 33:
					seed = 183;
					break;
				case 34:
					seed = 178;
					break;
				case 35:
					seed = 94;
					break;
				case 36:
					seed = 206;
					break;
				case 37:
					seed = 135;
					break;
				case 38:
					seed = 237;
					break;
				case 39:
					seed = 52;
					break;
				case 40:
					seed = 148;
					break;
				case 41:
					seed = 46;
					break;
				case 42:
					seed = 83;
					break;
				case 43:
					seed = 204;
					break;
				case 44:
					seed = 44;
					break;
				case 45:
					seed = 93;
					break;
				case 46:
					seed = 28;
					break;
				case 47:
					seed = 240;
					break;
				case 48:
					seed = 38;
					break;
				case 49:
					seed = 42;
					break;
				case 50:
					seed = 39;
					break;
				case 51:
					seed = 176;
					break;
				case 52:
					seed = 124;
					break;
				case 53:
					seed = 138;
					break;
				case 54:
					seed = 11;
					break;
				case 55:
					seed = 21;
					break;
				case 56:
					seed = 242;
					break;
				case 57:
					seed = 32;
					break;
				case 58:
					seed = 209;
					break;
				case 59:
					seed = 90;
					break;
				case 60:
					seed = 12;
					break;
				case 61:
					seed = 193;
					break;
				case 62:
					seed = 51;
					break;
				case 63:
					seed = 86;
					break;
				case 64:
					seed = 199;
					break;
				case 65:
					seed = 56;
					break;
				case 66:
					seed = 118;
					break;
				case 67:
					seed = 121;
					break;
				case 68:
					seed = 127;
					break;
				case 69:
					seed = 156;
					break;
				case 70:
					seed = 108;
					break;
				case 71:
					seed = 75;
					break;
				case 72:
					seed = 123;
					break;
				case 73:
					seed = 131;
					break;
				case 74:
					seed = 158;
					break;
				case 75:
					seed = 151;
					break;
				case 76:
					seed = 126;
					break;
				case 77:
					seed = 81;
					break;
				case 78:
					seed = 68;
					break;
				case 79:
					seed = 50;
					break;
				case 80:
					seed = 97;
					break;
				case 81:
					seed = 79;
					break;
				case 82:
					seed = 25;
					break;
				case 83:
					seed = 96;
					break;
				case 84:
					seed = 251;
					break;
				case 85:
					seed = 133;
					break;
				case 86:
					seed = 182;
					break;
				case 87:
					seed = 144;
					break;
				case 88:
					seed = 100;
					break;
				case 89:
					seed = 136;
					break;
				case 90:
					seed = 154;
					break;
				case 91:
					seed = 36;
					break;
				case 92:
					seed = 57;
					break;
				case 93:
					seed = 72;
					break;
				case 94:
					seed = 33;
					break;
				case 95:
					seed = 113;
					break;
				case 96:
					seed = 27;
					break;
				case 97:
					seed = 77;
					break;
				case 98:
					seed = 112;
					break;
				case 99:
					seed = 234;
					break;
				case 100:
					seed = 244;
					break;
				case 101:
					seed = 95;
					break;
				case 102:
					seed = 30;
					break;
				case 103:
					seed = 54;
					break;
				case 104:
					seed = 15;
					break;
				case 105:
					seed = 60;
					break;
				case 106:
					seed = 6;
					break;
				case 107:
					seed = 0;
					break;
				case 108:
					seed = 110;
					break;
				case 109:
					seed = 247;
					break;
				case 110:
					seed = 230;
					break;
				case 111:
					seed = 45;
					break;
				case 112:
					seed = 24;
					break;
				case 113:
					seed = 202;
					break;
				case 114:
					seed = 246;
					break;
				case 115:
					seed = 91;
					break;
				case 116:
					seed = 40;
					break;
				case 117:
					seed = 99;
					break;
				case 118:
					seed = 145;
					break;
				case 119:
					seed = 165;
					break;
				case 120:
					seed = 179;
					break;
				case 121:
					seed = 226;
					break;
				case 122:
					seed = 153;
					break;
				case 123:
					seed = 111;
					break;
				case 124:
					seed = 163;
					break;
				case 125:
					seed = 160;
					break;
				case 126:
					seed = 78;
					break;
				case 127:
					seed = 171;
					break;
				case 128:
					seed = 47;
					break;
				case 129:
					seed = 132;
					break;
				case 130:
					seed = 119;
					break;
				case 131:
					seed = 227;
					break;
				case 132:
					seed = 243;
					break;
				case 133:
					seed = 106;
					break;
				case 134:
					seed = 128;
					break;
				case 135:
					seed = 236;
					break;
				case 136:
					seed = 117;
					break;
				case 137:
					seed = 224;
					break;
				case 138:
					seed = 195;
					break;
				case 139:
					seed = 109;
					break;
				case 140:
					seed = 34;
					break;
				case 141:
					seed = 253;
					break;
				case 142:
					seed = 142;
					break;
				case 143:
					seed = 189;
					break;
				case 144:
					seed = 196;
					break;
				case 145:
					seed = 254;
					break;
				case 146:
					seed = 13;
					break;
				case 147:
					seed = 167;
					break;
				case 148:
					seed = 229;
					break;
				case 149:
					seed = 214;
					break;
				case 150:
					seed = 62;
					break;
				case 151:
					seed = 143;
					break;
				case 152:
					seed = 200;
					break;
				case 153:
					seed = 37;
					break;
				case 154:
					seed = 130;
					break;
				case 155:
					seed = 177;
					break;
				case 156:
					seed = 208;
					break;
				case 157:
					seed = 82;
					break;
				case 158:
					seed = 218;
					break;
				case 159:
					seed = 10;
					break;
				case 160:
					seed = 4;
					break;
				case 161:
					seed = 212;
					break;
				case 162:
					seed = 67;
					break;
				case 163:
					seed = 9;
					break;
				case 164:
					seed = 155;
					break;
				case 165:
					seed = 31;
					break;
				case 166:
					seed = 180;
					break;
				case 167:
					seed = 76;
					break;
				case 168:
					seed = 14;
					break;
				case 169:
					seed = 89;
					break;
				case 170:
					seed = 250;
					break;
				case 171:
					seed = 231;
					break;
				case 172:
					seed = 150;
					break;
				case 173:
					seed = 64;
					break;
				case 174:
					seed = 173;
					break;
				case 175:
					seed = 197;
					break;
				case 176:
					seed = 219;
					break;
				case 177:
					seed = 139;
					break;
				case 178:
					seed = 181;
					break;
				case 179:
					seed = 7;
					break;
				case 180:
					seed = 149;
					break;
				case 181:
					seed = 137;
					break;
				case 182:
					seed = 255;
					break;
				case 183:
					seed = 98;
					break;
				case 184:
					seed = 213;
					break;
				case 185:
					seed = 43;
					break;
				case 186:
					seed = 80;
					break;
				case 187:
					seed = 166;
					break;
				case 188:
					seed = 215;
					break;
				case 189:
					seed = 115;
					break;
				case 190:
					seed = 194;
					break;
				case 191:
					seed = 233;
					break;
				case 192:
					seed = 223;
					break;
				case 193:
					seed = 20;
					break;
				case 194:
					seed = 238;
					break;
				case 195:
					seed = 186;
					break;
				case 196:
					seed = 172;
					break;
				case 197:
					seed = 164;
					break;
				case 198:
					seed = 26;
					break;
				case 199:
					seed = 211;
					break;
				case 200:
					seed = 232;
					break;
				case 201:
					seed = 104;
					break;
				case 202:
					seed = 3;
					break;
				case 203:
					seed = 175;
					break;
				case 204:
					seed = 85;
					break;
				case 205:
					seed = 87;
					break;
				case 206:
					seed = 1;
					break;
				case 207:
					seed = 19;
					break;
				case 208:
					seed = 103;
					break;
				case 209:
					seed = 239;
					break;
				case 210:
					seed = 102;
					break;
				case 211:
					seed = 48;
					break;
				case 212:
					seed = 210;
					break;
				case 213:
					seed = 74;
					break;
				case 214:
					seed = 190;
					break;
				case 215:
					seed = 120;
					break;
				case 216:
					seed = 249;
					break;
				case 217:
					seed = 184;
					break;
				case 218:
					seed = 107;
					break;
				case 219:
					seed = 225;
					break;
				case 220:
					seed = 140;
					break;
				case 221:
					seed = 59;
					break;
				case 222:
					seed = 235;
					break;
				case 223:
					seed = 152;
					break;
				case 224:
					seed = 18;
					break;
				case 225:
					seed = 146;
					break;
				case 226:
					seed = 114;
					break;
				case 227:
					seed = 201;
					break;
				case 228:
					seed = 192;
					break;
				case 229:
					seed = 22;
					break;
				case 230:
					seed = 105;
					break;
				case 231:
					seed = 198;
					break;
				case 232:
					seed = 141;
					break;
				case 233:
					seed = 41;
					break;
				case 234:
					seed = 252;
					break;
				case 235:
					seed = 217;
					break;
				case 236:
					seed = 88;
					break;
				case 237:
					seed = 92;
					break;
				case 238:
					seed = 2;
					break;
				case 239:
					seed = 241;
					break;
				case 240:
					seed = 70;
					break;
				case 241:
					seed = 116;
					break;
				case 242:
					seed = 207;
					break;
				case 243:
					seed = 205;
					break;
				case 244:
					seed = 101;
					break;
				case 245:
					seed = 191;
					break;
				case 246:
					seed = 125;
					break;
				case 247:
					seed = 35;
					break;
				case 248:
					seed = 5;
					break;
				case 249:
					seed = 162;
					break;
				case 250:
					seed = 161;
					break;
				case 251:
					seed = 248;
					break;
				case 252:
					seed = 66;
					break;
				case 253:
					seed = 49;
					break;
				case 254:
					seed = 65;
					break;
				default:
					seed = 147;
					break;
			}
			int evenKey = (key & 0xFF) - seed;
			if (evenKey < 0)
			{
				evenKey += 256;
			}
			int oddKey = ((key & 0xFFFF) >>> 8) - seed;
			if (oddKey < 0)
			{
				oddKey += 256;
			}
			for (int position = 0; position < chars.length; position++)
			{
				if (position % 2 == 0)
				{
					chars[position] = (char) (chars[position] ^ evenKey);
					evenKey = (evenKey >>> 3 | evenKey << 5) ^ chars[position];
					evenKey &= 255;
				}
				else
				{
					chars[position] = (char) (chars[position] ^ oddKey);
					oddKey = (oddKey >>> 3 | oddKey << 5) ^ chars[position];
					oddKey &= 255;
				}
			}
			decodedStrings[slot] = new String(chars).intern();
		}
		return decodedStrings[slot];
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
			throws T
	{
		throw (T) throwable;
	}

	private static final String[] encryptedStrings;
	private static final String[] decodedStrings;
}
