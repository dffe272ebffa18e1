/*
 * Runs the card-scanning camera screen. It inflates the layout and wires the flash, close and
 * orientation buttons to the scan view model's recognizer. It also ties the recognizer to the
 * fragment lifecycle: the recognizer gets the preview on resume, is stopped on pause and is
 * released when the view is destroyed. The scan view model is scoped to this fragment and built
 * from its arguments, while the close, result and navigation view models are scoped to the hosting
 * activity and so are shared with its other fragments. Observers registered in onViewCreated turn
 * LiveData changes into UI updates. A non-null result vibrates the device, is copied into the
 * shared result view model and emits a navigation event.
 */
package app.creditcard2;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.cynovio.android.ocr.OcrException;
import com.cynovio.android.ocr.creditcard.a_2;
import com.cynovio.android.ocr.creditcard.view.CreditCardRecognitionCameraPreview;

import app.creditcard.ErrorReporter;
import app.shared.NavigationEvent;
import app.shared.NavigationViewModel;
import app.shared.NavigationViewModelFactory;
import app.shared.RecognizerViewModel;
import app.shared.RecognizerViewModelFactory;
import app.shared.ResultViewModel;
import app.shared.ResultViewModelFactory;
import creditcard.resources.CreditCardDrawableIds;
import creditcard.resources.CreditCardLayoutIds;
import creditcard.resources.CreditCardStringIds;
import creditcard.resources.CreditCardViewIds;

import java.io.IOException;
import java.util.Objects;

public class CreditCardScanFragment extends Fragment {
    /**
     * Vibration pattern for successful recognition
     */
    public static final long[] VIBRATION_PATTERN = {0, 70, 10, 40};

    /**
     * Filled lazily by getScanViewModel and scoped to this fragment, so it outlives each view the
     * fragment creates.
     */
    public CreditCardScanViewModel scanViewModel;
    /**
     * These three are filled on first use and scoped to the activity, so ViewModelProvider hands
     * every fragment of that activity the same instances.
     */
    public RecognizerViewModel closeViewModel;
    public ResultViewModel detectionViewModel;
    public NavigationViewModel guideViewModel;

    /**
     * View references are assigned in onCreateView and stay null before it, which is why onResume
     * and the observers check them and throw IllegalStateException.
     */
    public CreditCardRecognitionCameraPreview cameraPreview;
    public View guideView;
    public ImageView flashButton;
    public TextView orientationButton;

    /**
     * ViewModelProvider returns the instance already stored for the activity when one exists, so
     * the factory runs at most once per activity store.
     */
    public RecognizerViewModel getCloseViewModel() {
        if (closeViewModel == null) {
            RecognizerViewModelFactory factory = new RecognizerViewModelFactory();
            closeViewModel = new ViewModelProvider(requireActivity(), factory).get(RecognizerViewModel.class);
        }
        return closeViewModel;
    }

    /**
     * The factory is only consulted when no model is stored yet, so later calls reuse the first
     * model regardless of the arguments. Calling this before arguments are set throws
     * IllegalStateException.
     */
    public CreditCardScanViewModel getScanViewModel() {
        if (scanViewModel == null) {
            Bundle arguments = getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
            }

            Application application = requireActivity().getApplication();
            CreditCardScanViewModelFactory factory = new CreditCardScanViewModelFactory(application, arguments);
            scanViewModel = new ViewModelProvider(this, factory).get(CreditCardScanViewModel.class);
        }
        return scanViewModel;
    }

    @Override
    @SuppressLint("MissingInflatedId")
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(CreditCardLayoutIds.com_cynovio_creditcard_scan_fragment, container, false);
        cameraPreview = view.findViewById(CreditCardViewIds.com_cynovio_creditcard_camera_preview);
        flashButton = view.findViewById(CreditCardViewIds.com_cynovio_creditcard_flash);
        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreditCardScanViewModel viewModel = getScanViewModel();
                // The new value is the negation of recognizer.c(). It goes both to the recognizer
                // through f and to mutableFlash, whose observer swaps the button icon and
                // description.
                boolean flashOn = !viewModel.recognizer.c(); // toggle
                viewModel.recognizer.f(flashOn);
                viewModel.mutableFlash.k(flashOn);
            }
        });
        view.findViewById(CreditCardViewIds.com_cynovio_creditcard_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is delegated to the activity-scoped RecognizerViewModel rather than done
                // here.
                getCloseViewModel().close();
            }
        });
        guideView = view.findViewById(CreditCardViewIds.com_cynovio_creditcard_guide_view);
        orientationButton = view.findViewById(CreditCardViewIds.com_cynovio_creditcard_scan_orientation);
        orientationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreditCardScanViewModel viewModel = getScanViewModel();
                // A value of 0 from a() becomes 1 and any other value becomes 0, so 2 becomes 0.
                // The result goes to setScanOrientation and to mutableOrientation, whose observer
                // maps 0 to the vertical icon and text.
                int orientation = viewModel.recognizer.a() == 0 ? 1 : 0;

                viewModel.recognizer.setScanOrientation(orientation);
                viewModel.mutableOrientation.k(orientation);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // The recognizer is released along with the view, but the view model survives because it
        // is scoped to the fragment rather than its view.
        super.onDestroyView();

        CreditCardScanViewModel viewModel = getScanViewModel();
        viewModel.recognizer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        CreditCardScanViewModel viewModel = getScanViewModel();
        // Stops the recognizer while the fragment is not resumed; onResume hands it the preview
        // again.
        viewModel.recognizer.stop();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            CreditCardScanViewModel viewModel = getScanViewModel();
            CreditCardRecognitionCameraPreview cameraPreview = this.cameraPreview;
            // A null preview means no view was created. The IllegalStateException is not an
            // IOException, so the handler below does not catch it and it propagates.
            if (cameraPreview == null)
                throw new IllegalStateException("CameraPreview is null.");

            viewModel.recognizer.b(cameraPreview);
            // Republishes recognizer.c() after b on every resume, so the flash icon matches the
            // recognizer again after returning from the background.
            viewModel.mutableFlash.k(viewModel.recognizer.c());
        } catch (IOException e) {
            // An IOException is wrapped as an OcrException with code 2. If the shared close model
            // is not already closed, closeEvent receives TRUE.
            Throwable error = new OcrException(2, "Service is unavailable.", e);
            RecognizerViewModel closeViewModel = getCloseViewModel();
            if (!closeViewModel.isClosed()) {
                ErrorReporter errorReporter = closeViewModel.errorReporter;
                error.getMessage();
                error.getCause();
                Objects.requireNonNull(errorReporter);
                closeViewModel.closeEvent.k(Boolean.TRUE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CreditCardScanViewModel viewModel = getScanViewModel();

        // Observers are bound to the view lifecycle owner, so they are removed with the view and
        // registered again for each new view.
        viewModel.result.observe(getViewLifecycleOwner(), new Observer<a_2>() {
            @Override
            public void onChanged(a_2 data) {
                // A non-null result triggers three steps in order: vibrate, store the result in
                // the activity-scoped ResultViewModel, then emit the navigation event. This means
                // the result is stored before the event goes out.
                if (data != null) {
                    // Vibrate
                    Vibrator vibrator;
                    // API 31 and later obtain the vibrator through VibratorManager, while older
                    // versions use VIBRATOR_SERVICE.
                    if (Build.VERSION.SDK_INT >= 31) {
                        VibratorManager vibratorManager
                                = (VibratorManager) requireActivity().getSystemService(
                                Context.VIBRATOR_MANAGER_SERVICE);
                        vibrator = vibratorManager.getDefaultVibrator();
                    } else {
                        vibrator = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    }

                    // VibrationEffect exists from API 26. Earlier versions take the raw pattern
                    // and repeat index, where -1 means no repeat.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createWaveform(VIBRATION_PATTERN, -1));
                    } else {
                        vibrator.vibrate(VIBRATION_PATTERN, -1);
                    }
                    if (detectionViewModel == null) {
                        detectionViewModel = new ViewModelProvider
                                (requireActivity(), new ResultViewModelFactory()).get(ResultViewModel.class);
                    }
                    detectionViewModel.result.k(data);

                    // Navigate
                    if (guideViewModel == null) {
                        NavigationViewModelFactory factory = new NavigationViewModelFactory();
                        guideViewModel = new ViewModelProvider(requireActivity(), factory).get(NavigationViewModel.class);
                    }

                    View guideView = CreditCardScanFragment.this.guideView;
                    if (guideView == null)
                        throw new IllegalStateException("GuideView is null.");
                    // Only the shorter side of the guide view is passed on: a 1080 x 680 view
                    // sends 680, and before layout both sides are 0.
                    int height = guideView.getHeight();
                    int width = guideView.getWidth();
                    Bundle bundle = new Bundle();
                    bundle.putInt("com.cynovio.arguments.INFO_LAYOUT_HEIGHT", Math.min(width, height));
                    guideViewModel.navigationEvent.k(new NavigationEvent(1, bundle));
                }
            }
        });

        viewModel.flashState.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flash) {
                if (flash != null) {
                    // Flash
                    int id = flash
                            ? CreditCardDrawableIds.com_cynovio_creditcard_flash_on
                            : CreditCardDrawableIds.com_cynovio_creditcard_flash_off;
                    Drawable drawable = getResources().getDrawable(id);
                    String description = flash
                            ? getString(CreditCardStringIds.com_cynovio_creditcard_flash_on_image_description)
                            : getString(CreditCardStringIds.com_cynovio_creditcard_flash_off_image_description);

                    ImageView flashButton = CreditCardScanFragment.this.flashButton;
                    if (flashButton == null)
                        throw new IllegalStateException("Flash is null.");
                    flashButton.setImageDrawable(drawable);
                    flashButton.setContentDescription(description);
                }
            }
        });

        viewModel.orientation.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer orientation) {
                if (orientation != null) {
                    // Orientation
                    int iconId;
                    int textId;
                    // Exactly 0 selects the vertical icon and text; every other value, including
                    // 1, selects the horizontal pair.
                    if (orientation.intValue() == 0) {
                        iconId = CreditCardDrawableIds.com_cynovio_creditcard_card_vertical;
                        textId = CreditCardStringIds.com_cynovio_creditcard_scan_vertically;
                    } else {
                        iconId = CreditCardDrawableIds.com_cynovio_creditcard_card_horizontal;
                        textId = CreditCardStringIds.com_cynovio_creditcard_scan_horizontally;
                    }

                    Drawable icon = getResources().getDrawable(iconId);
                    TextView orientationButton = CreditCardScanFragment.this.orientationButton;
                    if (orientationButton == null)
                        throw new IllegalStateException("ScanOrientation is null.");
                    // Sets the icon as the left compound drawable at its intrinsic size and clears
                    // the top, right and bottom drawables.
                    orientationButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                    orientationButton.setText(textId);
                }
            }
        });
    }
}
