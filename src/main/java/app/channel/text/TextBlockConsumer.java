/*
 * Wraps a fixed Block and SpannableStringBuilder so they can be passed to the stream library as an
 * indexed or plain consumer. Each element a stream visits is handed, together with the stored
 * pair, to a static method of TextMessageView.
 */
package app.channel.text;

import android.text.SpannableStringBuilder;

import com.dordavel.channel.plugin.android.model.rest.Block;
import com.dordavel.channel.plugin.android.view.layout.message.TextMessageView;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.IndexedConsumer;

public final class TextBlockConsumer implements IndexedConsumer, Consumer {

    public final Block block;
    public final SpannableStringBuilder spannable;

    /**
     * The two constructors differ only in parameter order and set the same two fields.
     */
    public TextBlockConsumer(SpannableStringBuilder spannableStringBuilder, Block block) {
        this.spannable = spannableStringBuilder;
        this.block = block;
    }

    public TextBlockConsumer(Block block, SpannableStringBuilder spannableStringBuilder) {
        this.block = block;
        this.spannable = spannableStringBuilder;
    }

    @Override
    public void accept(int index, Object obj) {
        // The element is cast to Block, so any other element type throws ClassCastException.
        TextMessageView.f(spannable, block, index, (Block) obj);
    }

    @Override
    public void accept(Object obj) {
        // The element is cast to String.
        TextMessageView.a(block, spannable, (String) obj);
    }
}
