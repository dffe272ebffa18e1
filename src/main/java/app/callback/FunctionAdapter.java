/*
 * Adapts a UnaryFunction to ValueConsumer, Func1 and Action1. The mode chooses which helper
 * callFunction and call hand the function and value to. accept ignores the mode, invokes the
 * function directly and discards its result. Every constructor branch stores the same function, so
 * the mode matters only in the two dispatching methods.
 */
package app.callback;

import app.functions.UnaryFunction;
import rx.functions.Action1;
import rx.functions.Func1;

import io.channel.plugin.android.feature.chat.ChatPresenter;
import io.channel.plugin.android.model.api.Channel;
import io.channel.plugin.android.selector.ChannelSelectorKt;
import io.channel.plugin.android.socket.SocketManager;

import checks.NullChecks;
import reactive.ValueConsumer;

public final class FunctionAdapter
   implements ValueConsumer, Func1, Action1
{
   public final int mode;
   public final UnaryFunction function;
   
   @Override
   public void accept(Object obj) {
      UnaryFunction tmp0 = this.function;
      NullChecks.checkParameter(tmp0, "$tmp0");
      tmp0.invoke(obj);
   }
   
   public FunctionAdapter(UnaryFunction function, int mode){
      this.mode = mode;
      switch (mode) {
         case 1:
            this.function = function;
            return;
         case 2:
            this.function = function;
            return;
         case 3:
            this.function = function;
            return;
         case 4:
            this.function = function;
            return;
         case 5:
            this.function = function;
            return;
         case 6:
            this.function = function;
            return;
         default:
            this.function = function;
            return;
      }
   }
   
   @Override
   public Object callFunction(Object obj) {
      // Mode 1 uses ChatPresenter.p. Every other mode, including 0, uses SocketManager.b, and the
      // helper's return value is passed back unchanged.
      switch (mode) {
         case 1:
            return ChatPresenter.p(function, obj);
         default:
            return SocketManager.b(function, obj);
      }
   }
   
   @Override
   public void call(Object obj) {
      // Modes 2, 3 and 4 each pick their own helper; mode 4 first casts the value to Channel, so
      // the value must be one. Modes 0, 1, 5, 6 and any other value fall to SocketManager.a.
      switch (mode) {
         case 2:
            ChatPresenter.v(function, obj);
            return;
         case 3:
            ChatPresenter.F(function, obj);
            return;
         case 4:
            ChannelSelectorKt.a(function, (Channel) obj);
            return;
         default:
            SocketManager.a(function, obj);
            return;
      }
   }
}
