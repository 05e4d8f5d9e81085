// Small working replacement for chenupt's multiple-model pager library (not served): a fragment
// pager adapter that makes each page's fragment with its number under "data" in the arguments.
package github.chenupt.multiplemodel.viewpager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ModelPagerAdapter extends FragmentPagerAdapter {
    private final PagerModelManager manager;

    public ModelPagerAdapter(FragmentManager fm, PagerModelManager manager) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.manager = manager;
    }

    @Override
    public Fragment getItem(int position) {
        try {
            Fragment fragment = manager.fragments.get(position).getDeclaredConstructor().newInstance();
            Bundle args = new Bundle();
            args.putInt("data", manager.data.get(position));
            fragment.setArguments(args);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getCount() {
        return manager.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return manager.titles.get(position);
    }
}
