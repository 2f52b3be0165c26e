package com.yy.comm.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseFragment2;
import app.ui.base.RouterApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = RouterApplication.class)
public class CommonActivityTest {

    static final List<String> calls = new ArrayList<>();

    public static class PageFragment extends BaseFragment2 implements CommonActivity.StatusBarHandler {
        public PageFragment() {
            super(android.R.layout.simple_list_item_1);
        }

        @Override
        public void setStatusAndNavBar(CommonActivity activity) {
            calls.add("setStatusAndNavBar");
        }

        @Override
        public void initImmersionBar() {
            calls.add("initImmersionBar");
        }

        @Override
        public void initData() {
            calls.add("initData " + getArguments().getLong("userId"));
        }

        @Override
        public void onVisible() {
            calls.add("onVisible");
        }

        @Override
        public void onInvisible() {
            calls.add("onInvisible");
        }

        @Override
        public boolean onBackPressed() {
            calls.add("onBackPressed");
            return true;
        }
    }

    @Test
    public void startedScreenHostsTheFragmentWithItsArgumentsInLifecycleOrder() {
        calls.clear();
        Bundle args = new Bundle();
        args.putLong("userId", 42L);
        CommonActivity.startFragment(RuntimeEnvironment.getApplication(), PageFragment.class, args);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<CommonActivity> controller = Robolectric.buildActivity(CommonActivity.class, started).setup();
        CommonActivity activity = controller.get();
        assertSame(PageFragment.class, activity.fragment.getClass());
        // a fragment that handles Back keeps the screen open
        activity.onBackPressed();
        controller.pause();
        List<String> expected = new ArrayList<>();
        expected.add("setStatusAndNavBar");
        expected.add("initImmersionBar");
        expected.add("initData 42");
        expected.add("onVisible");
        expected.add("onBackPressed");
        expected.add("onInvisible");
        assertEquals(expected, calls);
    }
}
