/*
 * Forwards parsed items to a MessageParser. An instance built with type 0 treats each value as a
 * Tag and calls onTag, while any other type treats it as a String and calls onText.
 */
package com.dordavel.channel.plugin.android.util.message;

import com.annimon.stream.function.Consumer;

public final class MessageParserConsumer implements Consumer {
	public final int type;
	public final MessageParser parser;

	public MessageParserConsumer(MessageParser messageParser, int type) {
		this.type = type;
		this.parser = messageParser;
	}

	@Override
	public void accept(Object object) {
		switch (this.type) {
			default: {
				MessageParser.onText(this.parser, (String)object);
				return;
			}
			case 0: 
		}
		MessageParser.onTag(this.parser, (MessageParser.Tag)object);
	}
}
