/*
 * Runnable that holds a target and a float offset; the mode is set by which constructor is used.
 * Mode 0 scrolls the card form's content view vertically to the offset plus 32 dp. Mode 1 passes
 * the player view and the value to a static helper on the player class.
 */
package app.callback;

import com.rennovik.app.core.BaseActivity;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.home.myinfo.settings.payment.PaymentCardAddActivity;

import io.channel.libs.youtube.player.views.WebViewYouTubePlayer;

import app.databinding.PaymentCardAddBinding;
import checks.NullChecks;

public final class ScrollRunnable
        implements Runnable
{
   public final int mode;
   /**
    * Stored as Object so that one class serves both modes; run casts it according to the mode.
    */
   public final Object target;
   public final float offset;
   
   public ScrollRunnable(PaymentCardAddActivity paymentCardAddActivity, float f){
      this.mode = 0;
      this.target = paymentCardAddActivity;
      this.offset = f;
   }
   
   public ScrollRunnable(WebViewYouTubePlayer webViewYouTubePlayer, float f){
      this.mode = 1;
      this.target = webViewYouTubePlayer;
      this.offset = f;
   }
   
   @Override
   public final void run() {
      switch (mode) {
         default:
            WebViewYouTubePlayer.b((WebViewYouTubePlayer)target, offset);
            break;
         case 0:
            BaseActivity this$02 = (PaymentCardAddActivity)target;
            float f2 = offset;
            int i2 = PaymentCardAddActivity.DEFAULT_RESULT_INDEX;
            NullChecks.checkParameter(this$02, "this$0");
            ((PaymentCardAddBinding)this$02.getBinding()).contentScrollView.scrollTo(0, (int)(f2 + ContextExtensionsKt.dpToPx(this$02, 32.0F)));
            break;
      }
   }
}
