package app.ui.base;

import static com.trello.rxlifecycle3.android.FragmentEvent.DESTROY;
import static com.trello.rxlifecycle3.android.FragmentEvent.DESTROY_VIEW;
import static com.trello.rxlifecycle3.android.FragmentEvent.PAUSE;
import static com.trello.rxlifecycle3.android.FragmentEvent.RESUME;
import static com.trello.rxlifecycle3.android.FragmentEvent.STOP;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.comm.base.CommonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.game.ui.GameTextFragment;
import io.reactivex.subjects.PublishSubject;

@RunWith(RobolectricTestRunner.class)
@Config(application = RouterApplication.class)
public class BaseFragment2Test {

    @Test
    public void answersBoundToTheScreenStopWhenItClosesAfterItsLifecycleRunsInOrder() {
        Bundle args = new Bundle();
        args.putString("title", "第一幕");
        args.putString("content", "钟声");
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), GameTextFragment.class, args);
        ActivityController<CommonActivity> screen = Robolectric.buildActivity(CommonActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        BaseFragment2 fragment = (BaseFragment2) screen.get().fragment;

        List<FragmentEvent> events = new ArrayList<>();
        fragment.getLifecycleSubject().subscribe(events::add);
        List<String> answers = new ArrayList<>();
        PublishSubject<String> request = PublishSubject.create();
        request.compose(fragment.<String>bindUntilEvent(DESTROY)).subscribe(answers::add);

        request.onNext("before");
        screen.pause().stop().destroy();
        request.onNext("after");

        assertEquals(Arrays.asList("before"), answers);
        assertEquals(Arrays.asList(RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY), events);
    }
}
