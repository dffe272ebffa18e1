/*
 * Hosts a card scanning flow in one container: it starts on a scan fragment, swaps fragments when
 * the navigation view model emits event ids, and closes when the recognizer view model signals
 * finish. Both view models come from a ViewModelProvider scoped to this activity, so they outlive
 * configuration changes. The recognizer one is created lazily through its getter and released
 * either on a back press with an empty back stack or on a final destroy. The window is marked
 * secure and laid out edge to edge before any fragment is shown.
 */
package com.cynovio.android.ocr.creditcard.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cardinfo.CardInfoFragment;

import app.creditcard3.CreditCardInsetsListener;

import creditcard.resources.CreditCardLayoutIds;
import creditcard.resources.CreditCardViewIds;

import app.creditcard2.CreditCardScanFragment;

import viewmodel.NavigationEvent;
import viewmodel.NavigationViewModel;
import viewmodel.NavigationViewModelFactory;
import viewmodel.RecognizerViewModel;
import viewmodel.RecognizerViewModelFactory;

/**
 * <p>
 * 신용카드 인식 엑티비티
 * <p>
 * 신용카드 스캔 화면 및 카드 정보를 표시하는 엑티비티
 */
public class CreditCardRecognizerActivity extends AppCompatActivity {
    public NavigationViewModel navigationViewModel;
    /**
     * Read it through getRecognizerViewModel, since it stays null until that getter first runs.
     */
    public RecognizerViewModel recognizerViewModel;

    public static final int defaultNavigationId = 0;

    /**
     * Replaces whatever is in the container with a new scan fragment that gets the launching
     * intent's extras; commitAllowingStateLoss lets this run after state is saved, but then the
     * change can be dropped if the activity is restored.
     */
    public final void addCameraFragment() {
        CreditCardScanFragment fragment = new CreditCardScanFragment();
        fragment.setArguments(getIntent().getExtras());

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(CreditCardViewIds.com_cynovio_creditcard_container, fragment, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Asks the provider only on the first call and caches the result; the provider returns the
     * same instance after a configuration change, so both release calls act on one object.
     */
    public RecognizerViewModel getRecognizerViewModel() {
        if (recognizerViewModel == null) {
            RecognizerViewModelFactory recognizerViewModelFactory = new RecognizerViewModelFactory();
            recognizerViewModel = new ViewModelProvider(this, recognizerViewModelFactory).get(RecognizerViewModel.class);
        }

        return recognizerViewModel;
    }


    @Override
    public void onBackPressed() {
        // Back first unwinds any fragment back stack; only when it is empty is the recognizer
        // released and the activity closed by the default handling.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }

        getRecognizerViewModel().release();

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Window window = getWindow();
        if (window == null) {
            throw new IllegalStateException("Window is null.");
        }

        // Set before the content view so the card screen is never shown without the flag, which
        // blocks screenshots and display on non-secure screens.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(CreditCardLayoutIds.com_cynovio_creditcard_recognizer_activity);

        window.setStatusBarColor(Color.TRANSPARENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // From API 30 the window stops fitting system windows and the container applies insets
        // itself; older versions get the same full-screen layout through system UI flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false);

            View container = findViewById(CreditCardViewIds.com_cynovio_creditcard_container);
            ViewCompat.setOnApplyWindowInsetsListener(container, new CreditCardInsetsListener(container));
        } else {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        if (navigationViewModel == null) {
            NavigationViewModelFactory navigationViewModelFactory = new NavigationViewModelFactory();
            navigationViewModel = new ViewModelProvider(this, navigationViewModelFactory).get(NavigationViewModel.class);
        }

        navigationViewModel.navigation.observe(this, new Observer<NavigationEvent>() {
            @Override
            public void onChanged(NavigationEvent event) {
                if (event != null) {
                    // 0: 스캔 화면, 1: 카드 정보 화면
                    switch (event.id) {
                        case 0:
                            addCameraFragment();
                            break;
                        // Id 1 needs a Bundle of card data, so a missing one throws, and any id
                        // other than 0 or 1 throws too.
                        case 1: {
                            Bundle args = event.arguments;
                            if (args == null) {
                                throw new IllegalArgumentException("Arguments is null.");
                            }
                            Fragment fragment = new CardInfoFragment();
                            fragment.setArguments(args);

                            FragmentManager supportFragmentManager = getSupportFragmentManager();
                            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                            transaction.replace(CreditCardViewIds.com_cynovio_creditcard_container, fragment, null);
                            transaction.commitAllowingStateLoss();
                            break;
                        }
                        default:
                            throw new IllegalStateException("Invalid navigation id.");
                    }
                }
            }
        });

        getRecognizerViewModel().finishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finish) {
                // The boxed value is null-checked before unboxing; only an explicit true closes
                // the activity.
                if (finish != null && finish) {
                    CreditCardRecognizerActivity.this.finish();
                }
            }
        });

        // Runs on every creation, including recreation; replace keeps this from stacking a second
        // scan fragment in the container.
        addCameraFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A configuration change keeps the view model for the recreated activity, so it is released
        // only when the activity goes for good.
        if (!isChangingConfigurations()) {
            getRecognizerViewModel().release();
        }
    }

}
