package com.esri.arcgis.discovery;

import java.text.MessageFormat;

/**
 * Log codes shared by the components, each with its message text.
 */
public enum CommonLogCode {
	RANGE_INVAILD("The range given for ''{0}'' is not valid: its end is below its start.");

	private final String text;

	CommonLogCode(String text) {
		this.text = text;
	}

	/**
	 * @param values the values of the message's placeholders, in order
	 */
	public Message params(Object... values) {
		return new Message(MessageFormat.format(text, values));
	}

	/**
	 * A code's message with its values filled in.
	 */
	public static class Message {

		private final String message;

		Message(String message) {
			this.message = message;
		}

		public String message() {
			return message;
		}
	}
}
