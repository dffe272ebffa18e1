/*
 * Shows a recognized card's image, four number groups and expiration date, with scan-again, close
 * and confirm buttons. onCreateView inflates the layout, caches the view references and sets the
 * info panel's height from a required non-negative argument. onViewCreated copies each result from
 * the activity-scoped RecognitionModel into the fragment-scoped CardInfoViewModel, whose observers
 * write characters into seven-cell rows through fillDigits. View models are created lazily and
 * cached in fields, and the observers rely on onCreateView having set the view fields first.
 */
package cardinfo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.cynovio.android.ocr.creditcard.CreditCardResult;
import creditcard.resources.CreditCardLayoutIds;
import creditcard.resources.CreditCardViewIds;
import secure.buffers.SecureString;

import viewmodel.NavigationEvent;
import viewmodel.NavigationViewModel;
import viewmodel.NavigationViewModelFactory;
import viewmodel.RecognitionModel;
import viewmodel.RecognitionModelFactory;
import viewmodel.RecognizerViewModel;
import viewmodel.RecognizerViewModelFactory;

import java.util.Objects;

public class CardInfoFragment extends Fragment
{
    /**
     * Set on the first getRecognitionModel call and scoped to the host activity, so every lookup
     * through that activity's store gets the same instance.
     */
    public RecognitionModel recognitionModel;

    /**
     * Scoped to this fragment by getInfoModel, unlike the other models, which are scoped to the
     * activity.
     */
    public CardInfoViewModel infoModel;
    public RecognizerViewModel ocrModel;
    /**
     * Created lazily inside the scan-again listener instead of through a getter, but likewise
     * scoped to the activity.
     */
    public NavigationViewModel scanModel;

    public ImageView cardImageView;
    /**
     * Four digit-group containers; each holds seven text cells that fillDigits fills.
     */
    public View[] cardNumberViews;
    public View expirationDateView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(CreditCardLayoutIds.com_cynovio_creditcard_info_fragment,
                                       container,
                                       false);

        this.cardImageView = layout.findViewById(CreditCardViewIds.com_cynovio_creditcard_card_image);
        // Order matters: entry i of the card number array is shown in group i+1.
        this.cardNumberViews = new View[]{
                layout.findViewById(CreditCardViewIds.com_cynovio_creditcard_card_number1),
                layout.findViewById(CreditCardViewIds.com_cynovio_creditcard_card_number2),
                layout.findViewById(CreditCardViewIds.com_cynovio_creditcard_card_number3),
                layout.findViewById(CreditCardViewIds.com_cynovio_creditcard_card_number4)
        };
        this.expirationDateView = layout.findViewById(CreditCardViewIds.com_cynovio_creditcard_expiration_date);

        // The arguments bundle is required; the fragment cannot lay out its info panel without it.
        Bundle args = this.getArguments();
        if (args == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }

        // A missing key yields the default -1 and throws below, as does any negative value; zero
        // is accepted and collapses the panel.
        int height = args.getInt("com.cynovio.arguments.INFO_LAYOUT_HEIGHT", -1);
        if (height < 0) {
            throw new IllegalStateException("Info layout height cannot be less than 0.");
        }

        View infoLayout = layout.findViewById(CreditCardViewIds.com_cynovio_creditcard_info_layout);

        // Because negatives are rejected, MATCH_PARENT and WRAP_CONTENT cannot be passed here, so
        // the panel always gets a fixed pixel height.
        ViewGroup.LayoutParams infoLayoutParams = infoLayout.getLayoutParams();
        infoLayoutParams.height = height;
        // The params are set again so that the new height triggers a layout request.
        infoLayout.setLayoutParams(infoLayoutParams);

        // 다시 촬영하기 버튼 선택 시 내비게이션 이벤트를 전달한다.
        layout.findViewById(CreditCardViewIds.com_cynovio_creditcard_scan_again).setOnClickListener(v -> {
            if (this.scanModel == null) {
                NavigationViewModelFactory factory = new NavigationViewModelFactory();
                ViewModelProvider provider = new ViewModelProvider(this.requireActivity(), factory);
                this.scanModel = provider.get(NavigationViewModel.class);
            }
            NavigationViewModel scanModel = this.scanModel;
            // Posts event code 0 with no payload; setValue must run on the main thread, which is
            // where click listeners run.
            scanModel.navigationEvent.setValue(new NavigationEvent(0, null));
        });

        // 닫기 버튼 선택 시 닫기를 요청한다.
        layout.findViewById(CreditCardViewIds.com_cynovio_creditcard_close).setOnClickListener(v -> {
            RecognizerViewModel ocrModel = this.getOcrModel();
            ocrModel.close();
        });

        // 확인 버튼 선택 시 인식 결과를 확인 상태로 표시한다.
        layout.findViewById(CreditCardViewIds.com_cynovio_creditcard_confirm).setOnClickListener(v -> {
            RecognitionModel recognitionModel = this.getRecognitionModel();
            CreditCardResult result = recognitionModel.result.getValue();

            // Confirming with no result throws instead of being ignored, even while the recognizer
            // is busy, because this check comes first.
            if (result == null) {
                throw new IllegalStateException("CreditCardRecognitionData is null.");
            }

            RecognizerViewModel ocrModel = this.getOcrModel();
            // Taps made while the recognizer is busy are dropped without any state change.
            if (ocrModel.isBusy()) {
                return;
            }

            int numOfNums = result.cardNumbers.length;
            SecureString[] cardNumbers = new SecureString[numOfNums];
            for (int i = 0; i < numOfNums; i++) {
                cardNumbers[i] = result.cardNumbers[i].bits;
            }

            // Throws NullPointerException if no callback is set, before confirmed is touched.
            Objects.requireNonNull(ocrModel.callback);
            // Confirmation is signalled only by setting confirmed to TRUE.
            ocrModel.confirmed.setValue(Boolean.TRUE);
        });

        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecognitionModel recognitionModel = this.getRecognitionModel();
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // gets the latest result again when a new view starts.
        recognitionModel.result.observe(this.getViewLifecycleOwner(), new Observer<CreditCardResult>() {
            @Override
            public void onChanged(CreditCardResult result) {
                CardInfoViewModel infoModel = CardInfoFragment.this.getInfoModel();

                // A null result leaves all three values null, so the image and every digit cell
                // are cleared.
                Bitmap image = null;
                CreditCardResult.CardNumberValue[] cardNumberValues = null;
                CreditCardResult.RecognizedValue expirationDate = null;

                if (result != null) {
                    image = result.cardImage;
                    cardNumberValues = result.cardNumbers;
                    expirationDate = result.expirationDate;
                }

                infoModel.cardImageData.setValue(image);

                // Each CardNumberValue is unwrapped to its bits; for example, three recognized
                // groups give a three-element SecureString array.
                SecureString[] cardNumbers = null;
                if (cardNumberValues != null) {
                    cardNumbers = new SecureString[cardNumberValues.length];
                    for (int i = 0; i < cardNumberValues.length; i++) {
                        cardNumbers[i] = cardNumberValues[i].bits;
                    }
                }

                infoModel.cardNumbersData.setValue(cardNumbers);

                SecureString bits = null;
                if (expirationDate != null) {
                    bits = expirationDate.bits;
                }
                infoModel.expirationDateData.setValue(bits);
            }
        });

        // Scoped to the fragment, so this display state outlives a recreated view.
        CardInfoViewModel infoModel = this.getInfoModel();

        // 인식에 성공한 카드 이미지 데이터를 이미지 뷰에 채운다.
        infoModel.cardImage.observe(this.getViewLifecycleOwner(), new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap image) {
                ImageView cardImageView = CardInfoFragment.this.cardImageView;
                // The view fields are set in onCreateView, which runs before any observer added in
                // onViewCreated can fire.
                if (cardImageView == null) {
                    throw new IllegalStateException("CardImageView is null.");
                }

                cardImageView.setImageBitmap(image);
            }
        });

        // 인식에 성공한 카드번호를 뷰에 채운다.
        infoModel.cardNumbers.observe(this.getViewLifecycleOwner(), new Observer<SecureString[]>() {
            @Override
            public void onChanged(SecureString[] cardNumbers) {
                View[] cardNumberViews = CardInfoFragment.this.cardNumberViews;
                if (cardNumberViews == null) {
                    throw new IllegalStateException("CardNumberViews is null.");
                }

                // 카드번호 데이터를 뷰 개수만큼의 요소를 갖는 배열로 재조립한다.
                SecureString[] secureCardNumbers = new SecureString[cardNumberViews.length];
                if (cardNumbers != null) {
                    // Copies cardNumbers.length entries, so that count must not be more than the
                    // four views, or arraycopy throws.
                    System.arraycopy(cardNumbers, 0, secureCardNumbers, 0, cardNumbers.length);
                }

                for (int i = 0; i < cardNumberViews.length; i++) {
                    View cardNumberView = cardNumberViews[i];
                    SecureString secureCardNumber = secureCardNumbers[i];
                    CardInfoFragment.this.fillDigits(cardNumberView, secureCardNumber);
                }
            }
        });

        // 인식에 성공한 만료 정보를 뷰에 채운다.
        infoModel.expirationDate.observe(this.getViewLifecycleOwner(), new Observer<SecureString>() {
            @Override
            public void onChanged(SecureString bits) {
                View expView = CardInfoFragment.this.expirationDateView;
                if (expView == null) {
                    throw new IllegalStateException("ExpirationDateView is null.");
                }

                // The expiration date uses the same seven-cell layout as a number group.
                CardInfoFragment.this.fillDigits(expView, bits);
            }
        });
    }

    // 값의 각 문자를 7개의 텍스트 뷰에 채운다.
    public void fillDigits(View numberView, SecureString value) {
        // Cells are looked up inside numberView, so each container must hold its own text1 to
        // text7 ids.
        TextView[] textViews = new TextView[7];
        textViews[0] = numberView.findViewById(CreditCardViewIds.com_cynovio_creditcard_text1);
        textViews[1] = numberView.findViewById(CreditCardViewIds.com_cynovio_creditcard_text2);
        textViews[2] = numberView.findViewById(CreditCardViewIds.com_cynovio_creditcard_text3);
        textViews[3] = numberView.findViewById(CreditCardViewIds.com_cynovio_creditcard_text4);
        textViews[4] = numberView.findViewById(CreditCardViewIds.com_cynovio_creditcard_text5);
        textViews[5] = numberView.findViewById(CreditCardViewIds.com_cynovio_creditcard_text6);
        textViews[6] = numberView.findViewById(CreditCardViewIds.com_cynovio_creditcard_text7);

        // Unfilled entries stay null, and setText(null) shows empty text; a four-character value
        // fills cells 1 to 4 and blanks cells 5 to 7.
        String[] texts = new String[textViews.length];
        if (value != null) {
            // The bound is maskedChars.length and each char is read through charAt, so a value
            // must have at most seven characters to fit texts.
            for (int i = 0; i < value.maskedChars.length; i++) {
                char c = value.charAt(i);
                texts[i] = String.valueOf(c);
            }
        }

        for (int i = 0; i < textViews.length; i++) {
            TextView digitView = textViews[i];
            digitView.setText(texts[i]);
        }
    }

    /**
     * Lazily fetched and cached; the activity scope shares it with anything else resolving
     * RecognitionModel from the same activity.
     */
    public RecognitionModel getRecognitionModel() {
        if (this.recognitionModel == null) {
            RecognitionModelFactory factory = new RecognitionModelFactory();
            ViewModelProvider provider = new ViewModelProvider(this.requireActivity(), factory);
            this.recognitionModel = provider.get(RecognitionModel.class);
        }

        return this.recognitionModel;
    }

    public CardInfoViewModel getInfoModel() {
        if (this.infoModel == null) {
            CardInfoViewModelFactory factory = new CardInfoViewModelFactory();
            // The fragment is the store owner here, so each fragment instance has its own
            // CardInfoViewModel.
            ViewModelProvider provider = new ViewModelProvider(this, factory);
            this.infoModel = provider.get(CardInfoViewModel.class);
        }

        return this.infoModel;
    }

    /**
     * Lazily fetched and cached from the activity's store, so the close and confirm handlers share
     * one recognizer model.
     */
    public RecognizerViewModel getOcrModel() {
        if (this.ocrModel == null) {
            RecognizerViewModelFactory factory = new RecognizerViewModelFactory();
            ViewModelProvider provider = new ViewModelProvider(this.requireActivity(), factory);
            this.ocrModel = provider.get(RecognizerViewModel.class);
        }

        return this.ocrModel;
    }
}
