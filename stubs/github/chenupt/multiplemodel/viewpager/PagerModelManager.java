// Small working replacement for chenupt's multiple-model pager library (not served): the pages of
// a ModelPagerAdapter, one per entry, each a fragment class with its number and its title.
package github.chenupt.multiplemodel.viewpager;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PagerModelManager {
    final List<Class<? extends Fragment>> fragments = new ArrayList<>();
    final List<Integer> data = new ArrayList<>();
    final List<String> titles = new ArrayList<>();

    public void addCommonFragment(Class<? extends Fragment> fragmentClass, List<Integer> data, List<String> titles) {
        for (int i = 0; i < data.size(); i++) {
            fragments.add(fragmentClass);
            this.data.add(data.get(i));
            this.titles.add(titles.get(i));
        }
    }
}
