package cardinfo;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import secure.buffers.SecureString2;

/**
 * Recognition output for the info screen. The fragment writes the mutable fields, and observers
 * read the LiveData fields, which are the same objects.
 */
public class CardInfoViewModel extends ViewModel
{
    public final MutableLiveData<Bitmap> cardImageData = new MutableLiveData<>();
    public final MutableLiveData<SecureString2[]> cardNumbersData = new MutableLiveData<>();
    public final MutableLiveData<SecureString2> expirationDateData = new MutableLiveData<>();

    public final LiveData<Bitmap> cardImage = this.cardImageData;
    public final LiveData<SecureString2[]> cardNumbers = this.cardNumbersData;
    public final LiveData<SecureString2> expirationDate = this.expirationDateData;
}
