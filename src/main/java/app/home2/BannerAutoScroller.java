package app.home2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.app.Activity;
import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;

import app.adapter.BannerAdapter;
import app.databinding.HomeListWidgetBinding;
import kotlin.jvm.internal.Intrinsics;

// 논리 흐름 요약:
// 1. 액티비티와 바인딩을 초기화.
// 2. 어댑터에 따라 배너를 자동 스크롤하는 타이머 설정.
// 3. 타이머가 실행될 때 배너를 자동으로 넘김.
public final class BannerAutoScroller {
    // 필드 선언
    public final Context context;
    public final Activity activity;
    public final HomeListWidgetBinding binding;
    public BannerAdapter adapter;
    public Timer timer;
    public int pageIndex;
    // 생성자: 컨텍스트, 액티비티, 바인딩 객체를 초기화
    public BannerAutoScroller(Context context, Activity activity, HomeListWidgetBinding binding) {
        // context와 activity의 null 여부를 검사
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.context = context;
        this.activity = activity;
        this.binding = binding;
    }
    // 타이머를 시작하는 함수
    public final void startTimer() {
        // 타이머가 이미 실행 중이면 아무 작업도 하지 않음
        if (this.timer != null) {
            // Keeps a single running timer; the touch listener nulls this field after cancelling
            // so a restart works.
            return;
        }

        // 어댑터의 아이템 개수 가져오기
        BannerAdapter bannerAdapter = this.adapter;
        int itemCount = bannerAdapter != null ? bannerAdapter.getItemCount() : 0;

        // 아이템 개수가 0보다 작거나 같으면 타이머를 시작하지 않음
        if (itemCount <= 0) {
            // With no adapter or no items the field stays null, so a later call can still start
            // the timer.
            return;
        }

        // 새로운 타이머 생성
        Timer timer2 = new Timer();
        // Set before scheduling so a second call returns early instead of creating a second timer.
        this.timer = timer2;

        // 타이머 작업 정의: 1000밀리초 후에 실행
        timer2.schedule(new TimerTask() {
            @Override  // run 메소드 오버라이드
            public void run() {
                // The task runs on the Timer's background thread; the page change is posted to the
                // UI thread.
                try {
                    // UI 스레드에서 작업 실행
                    activity.runOnUiThread(new androidx.activity.i_2(BannerAutoScroller.this));
                } catch (Exception e) {
                    // 예외 발생 시 Crashlytics에 비치명적 예외로 기록
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }, 1000, 1000); // 1000milliseconds => 1초 후에 실행하고, 1초 간격으로 실행
    }
}
