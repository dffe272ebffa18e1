/*
 * Wraps a UnaryFunction so it can be passed where a ValuePredicate, OnSuccessListener or Action1
 * is expected. The mode is fixed at construction. onSuccess and test take the same steps in every
 * mode: they reject a null function, then invoke it with the value. Only call uses the mode to
 * pick between two helpers.
 */
package app.callback;

import com.google.android.gms.tasks.OnSuccessListener;
import com.rennovik.app.home.myinfo.settings.profile.change.website.ChangeWebsiteFragment;
import com.rennovik.app.sign.EmailSignInFragment;
import com.rennovik.app.sign.SignUpInputActivity;
import rx.functions.Action1;

import app.functions.UnaryFunction;
import io.channel.plugin.android.base.view.BaseActivity;
import io.channel.plugin.android.model.api.Channel;
import io.channel.plugin.android.selector.ChannelSelectorKt;

import checks.NullChecks;
import reactive.ValuePredicate;

public final class CallbackAdapter
   implements ValuePredicate, OnSuccessListener, Action1
{
   /**
    * Only call branches on this; mode 4 is the only value it treats differently.
    */
   public final int mode;
   public final UnaryFunction function;
   
   public CallbackAdapter(UnaryFunction function, int mode){
      this.mode = mode;
      this.function = function;
   }
   
   @Override
   public void onSuccess(Object obj) {
      switch (mode) {
         case 2:
            {
               UnaryFunction tmp0 = this.function;
               int i = EmailSignInFragment.DEFAULT_MODE;
               NullChecks.checkParameter(tmp0, "$tmp0");
               tmp0.invoke(obj);
               return;
            }
         default:
            {
               UnaryFunction tmp0 = this.function;
               int i = SignUpInputActivity.DEFAULT_MODE;
               NullChecks.checkParameter(tmp0, "$tmp0");
               tmp0.invoke(obj);
               return;
            }
      }
   }
   
   @Override
   public boolean test(Object obj) {
      switch (mode) {
         case 0:
            {
               UnaryFunction tmp0 = this.function;
               NullChecks.checkParameter(tmp0, "$tmp0");
               // The function must return a Boolean. A null result throws NullPointerException
               // when unboxed, and any other type throws ClassCastException.
               return (Boolean) tmp0.invoke(obj);
            }
         default:
            {
               UnaryFunction tmp0 = this.function;
               int i = ChangeWebsiteFragment.DEFAULT_MODE;
               NullChecks.checkParameter(tmp0, "$tmp0");
               return (Boolean) tmp0.invoke(obj);
            }
      }
   }
   
   @Override
   public void call(Object obj) {
      switch (mode) {
         // Mode 4 goes to BaseActivity.m. Every other mode casts the value to Channel before
         // calling ChannelSelectorKt.b, so a non-Channel value throws ClassCastException.
         case 4:
            BaseActivity.m(function, obj);
            return;
         default:
            ChannelSelectorKt.b(function, (Channel) obj);
            return;
      }
   }
}
