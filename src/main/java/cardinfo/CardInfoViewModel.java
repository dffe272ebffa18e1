/*
 * Holds the card image, card number groups and expiration date shown by the info screen as
 * LiveData pairs.
 */
package cardinfo;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import secure.buffers.SecureString;

public class CardInfoViewModel extends ViewModel
{
    public final MutableLiveData<Bitmap> cardImageData = new MutableLiveData<>();
    public final MutableLiveData<SecureString[]> cardNumbersData = new MutableLiveData<>();
    public final MutableLiveData<SecureString> expirationDateData = new MutableLiveData<>();

    /**
     * These fields point at the same objects as the mutable ones, so observers see every setValue
     * made through them.
     */
    public final LiveData<Bitmap> cardImage = this.cardImageData;
    public final LiveData<SecureString[]> cardNumbers = this.cardNumbersData;
    public final LiveData<SecureString> expirationDate = this.expirationDateData;
}
