/*
 * Checks a project's share sheet. After the splash and onboarding screens, the share control opens
 * a sheet that shows neither the Instagram row nor the without-Facebook row. The other-apps option
 * fires a chooser whose wrapped text starts with the title and a link under the stub server's
 * address. The Twitter option fires a view intent whose text query parameter starts the same way.
 */
package com.rennovik.app.project;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.rennovik.app.R;
import com.rennovik.app.project.overall.OverAllActivity;
import com.rennovik.app.project.recent.RecentProjectActivity;
import com.rennovik.app.project.report.ProjectReportActivity;
import com.rennovik.app.project.report.ProjectReportFragment;
import com.rennovik.app.project.report.ProjectReportSelectFragment;
import com.rennovik.app.splash.OnBoardingActivity;
import com.rennovik.app.splash.SplashActivity;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J43-J44: sharing a project to other apps through the share sheet. */
@RunWith(HostRunner.class)
public class ProjectShareTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Base URL returned when the stub server starts, used to build the expected link prefix.
     */
    private String server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @Test
    public void shareOffersTheProjectToOtherApps() {
        // Starting at the splash screen runs the launch path first. The test expects it to go on
        // to onboarding before the project page opens.
        Ui.start(SplashActivity.class, new Intent(context, SplashActivity.class));
        Ui.next(OnBoardingActivity.class);
        ProjectDetailActivity detail = Ui.openProject("haru-planner", "2025 하루 플래너");
        // On this page the notice layout opens the share sheet.
        Ui.click(detail.getBinding().noticeLayout);
        app.databinding.TextBlockBinding sheet = Ui.fragment(detail, ShareBottomSheetFragment.class).getBinding();
        // Both rows must be other than VISIBLE, so GONE and INVISIBLE both pass.
        assertFalse(sheet.layInsta.getRoot().getVisibility() == android.view.View.VISIBLE
                || sheet.layWithoutFacebook.getRoot().getVisibility() == android.view.View.VISIBLE);
        Ui.fragment(detail, ShareBottomSheetFragment.class).onClickETC();
        // The chooser is picked out from the started intents by its action.
        Intent chooser = Ui.next(i -> Intent.ACTION_CHOOSER.equals(i.getAction()));
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the title, a newline, then a link that begins with the server base
        // followed by "l/".
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("2025 하루 플래너\n" + server + "l/"));
        // Android 15 carries the chooser's report-back sender as EXTRA_CHOOSER_RESULT_INTENT_SENDER.
        assertNotNull(chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER));
        Ui.fragment(detail, ShareBottomSheetFragment.class).onClickTwitter();
        Intent tweet = Ui.next(i -> Intent.ACTION_VIEW.equals(i.getAction()));
        // The tweet text travels as a query parameter of the data URI, which getQueryParameter
        // returns decoded.
        assertTrue(tweet.getData().getQueryParameter("text").startsWith("2025 하루 플래너\n" + server + "l/"));
    }

}
