/*
 * Keeps the picker settings in one shared instance and opens a new PickerFragment on each show(),
 * passing it the instance and the located city. The fragment builds its screen in code, loads the
 * cities through DBManager, and refilters the list with search() on every edit of the search box.
 * A tap on any city closes the dialog and then calls onPick. Location requests go out through
 * onLocate and come back through locateComplete, which reaches the fragment only while the
 * picker's fragment reference is set. Call the setters before show(): the fragment reads the hot
 * cities and the animation flag from the instance when it builds and starts its window.
 */
package com.cydefen.haoxueyun.ui.view.citypicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.haoxueyun.ui.view.citypicker.adapter.InnerListener;
import com.cydefen.haoxueyun.ui.view.citypicker.adapter.OnPickListener;
import com.cydefen.haoxueyun.ui.view.citypicker.adapter.decoration.DividerItemDecoration;
import com.cydefen.haoxueyun.ui.view.citypicker.adapter.decoration.GridItemDecoration;
import com.cydefen.haoxueyun.ui.view.citypicker.db.DBManager;
import com.cydefen.haoxueyun.ui.view.citypicker.db.QueryCityDbBack;
import com.cydefen.haoxueyun.ui.view.citypicker.model.AMapCity;
import com.cydefen.haoxueyun.ui.view.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 城市选择: configured through getInstance(), show() opens a full-screen picker over the cities of
 * assets/area.db. The user searches by name or pinyin and taps a city, which goes to the
 * OnPickListener. The located city sits on top; without one the picker asks the listener to locate
 * and locateComplete fills it in.
 */
public class CityPicker {

    /** locateComplete state of a successful location. */
    public static final int LOCATE_SUCCESS = 132;

    /**
     * Created lazily by the first getInstance(); its settings, the located city included, carry
     * over from one show() to the next until a setter changes them.
     */
    private static CityPicker instance;
    private FragmentManager fragmentManager;
    private boolean enableAnim;
    private LocatedCity locatedCity;
    private List<AMapCity> hotCities;
    private OnPickListener onPickListener;
    /**
     * The fragment last opened by show(), or null once that fragment's view is destroyed;
     * locateComplete is dropped while it is null.
     */
    private PickerFragment fragment;

    public static CityPicker getInstance() {
        if (instance == null) {
            instance = new CityPicker();
        }
        return instance;
    }

    public CityPicker setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public CityPicker enableAnimation(boolean enable) {
        this.enableAnim = enable;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity locatedCity) {
        this.locatedCity = locatedCity;
        return this;
    }

    public CityPicker setHotCities(List<AMapCity> hotCities) {
        this.hotCities = hotCities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
        return this;
    }

    /**
     * Builds a fresh fragment every time and overwrites the reference, so only the newest picker
     * receives locateComplete; fragmentManager must already be set, as it is passed straight to
     * the dialog.
     */
    public void show() {
        fragment = new PickerFragment();
        fragment.picker = this;
        fragment.located = locatedCity;
        fragment.show(fragmentManager, "CityPicker");
    }

    /**
     * Only state LOCATE_SUCCESS with a non-null city fills the located row; any other state or a
     * null city shows the retry text, and in both cases locating ends.
     */
    public void locateComplete(LocatedCity city, int state) {
        if (fragment != null) {
            fragment.locateComplete(city, state);
        }
    }

    /**
     * Cities whose name contains the key, or whose pinyin starts with it (any case). An empty key
     * keeps them all.
     */
    static List<AMapCity> search(List<AMapCity> cities, String key) {
        // Trimmed and lower-cased with Locale.ROOT so the device language cannot change the
        // letters: " Bei " becomes "bei", which keeps a city whose pinyin is "beijing" but not one
        // whose pinyin has "bei" only further in.
        String k = key.trim().toLowerCase(Locale.ROOT);
        List<AMapCity> result = new ArrayList<>();
        for (AMapCity city : cities) {
            // A key that is empty after trimming keeps every city in source order; a null pinyin
            // leaves only the name test.
            if (k.length() == 0 || city.getName().contains(k)
                    || (city.getPinyin() != null && city.getPinyin().startsWith(k))) {
                result.add(city);
            }
        }
        return result;
    }

    /**
     * Full-screen dialog of the picker; it reports picks and location requests through the picker
     * it was given instead of holding a listener of its own.
     */
    public static class PickerFragment extends DialogFragment implements InnerListener {
        /**
         * Set by show() before the fragment is shown; settings and the listener are read from
         * here.
         */
        CityPicker picker;
        AMapCity located;
        /**
         * True from locate() until locateComplete; while true, a tap on the located row asks to
         * locate again instead of picking.
         */
        private boolean locating;
        /**
         * Empty until the DBManager callback replaces it; until then showCities finds nothing and
         * keeps the no-result text hidden.
         */
        private List<AMapCity> allCities = new ArrayList<>();
        private CityAdapter listAdapter;
        private TextView tvLocated;
        private TextView tvEmpty;
        private EditText editSearch;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (picker == null) {
                // Recreated by the system without its caller: nothing to report to.
                picker = new CityPicker();
                // The blank picker keeps later reads such as picker.enableAnim and picker.fragment
                // from hitting null.
                dismissAllowingStateLoss();
            }
            // setStyle only takes effect before the dialog is created, hence here in onCreate;
            // this theme plus the layout set in onStart makes the dialog fill the screen.
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Context context = getActivity();
            // One dp rounded to whole pixels, so every padding is an integer multiple: density
            // 2.75 gives 3, and 12 * dp is then 36 px rather than 33.
            int dp = Math.round(context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);

            LinearLayout bar = new LinearLayout(context);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setPadding(12 * dp, 8 * dp, 12 * dp, 8 * dp);
            editSearch = new EditText(context);
            editSearch.setHint("输入城市名或拼音");
            editSearch.setSingleLine(true);
            // Zero width with weight 1 gives the search box all the width the cancel text leaves.
            bar.addView(editSearch, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView tvCancel = text(context, "取消", dp);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            bar.addView(tvCancel);
            root.addView(bar);

            root.addView(text(context, "当前定位", dp));
            tvLocated = text(context, "", dp);
            tvLocated.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A settled location is picked as position 0 and swapped for the database row
                    // of the same name when one exists; otherwise, including after a failed or
                    // unfinished locate, the tap starts locating again.
                    if (located != null && !locating) {
                        dismiss(0, cityNamed(located));
                    } else {
                        locate();
                    }
                }
            });
            root.addView(tvLocated);

            // The hot grid appears only for a non-empty hot list; its taps report positions within
            // that list.
            if (picker.hotCities != null && !picker.hotCities.isEmpty()) {
                root.addView(text(context, "热门城市", dp));
                RecyclerView hot = new RecyclerView(context);
                hot.setLayoutManager(new GridLayoutManager(context, 3));
                hot.addItemDecoration(new GridItemDecoration(3, 12 * dp));
                hot.setAdapter(new CityAdapter(picker.hotCities, dp));
                hot.setPadding(12 * dp, 0, 12 * dp, 0);
                root.addView(hot);
            }

            tvEmpty = text(context, "没有找到相关城市", dp);
            tvEmpty.setVisibility(View.GONE);
            root.addView(tvEmpty);
            RecyclerView list = new RecyclerView(context);
            list.setLayoutManager(new LinearLayoutManager(context));
            list.addItemDecoration(new DividerItemDecoration(context));
            listAdapter = new CityAdapter(new ArrayList<AMapCity>(), dp);
            list.setAdapter(listAdapter);
            // Zero height with weight 1 gives the city list all the remaining height, so it
            // scrolls inside the dialog.
            root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

            editSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit refilters the full list from scratch; nothing is kept between
                    // keystrokes.
                    showCities();
                }
            });

            // The type argument is not read; listAdapter is null once the view is destroyed, so a
            // late result only updates allCities and touches no views.
            new DBManager(context).getAllCities(new QueryCityDbBack() {
                @Override
                public void getCityDb(List<AMapCity> aMapCities, int type) {
                    allCities = aMapCities;
                    if (listAdapter != null) {
                        showCities();
                    }
                }
            });
            // Placed after tvLocated exists because locate() writes to it; with no located city
            // the listener is asked at once.
            if (located == null) {
                locate();
            } else {
                tvLocated.setText(located.getName());
            }
            return root;
        }

        @Override
        public void onStart() {
            super.onStart();
            Dialog dialog = getDialog();
            if (dialog != null) {
                // The dialog window is sized here, in onStart, so it fills the screen.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                if (picker.enableAnim) {
                    // enableAnimation(true) gives the window the platform input-method animation.
                    dialog.getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
                }
            }
        }

        @Override
        public void onDestroyView() {
            listAdapter = null;
            // Clears the shared reference only if show() has not already replaced it with a newer
            // fragment.
            if (picker.fragment == this) {
                picker.fragment = null;
            }
            super.onDestroyView();
        }

        /**
         * Every label and list row is built here, so their size, colour and padding change
         * together.
         */
        private TextView text(Context context, String text, int dp) {
            TextView tv = new TextView(context);
            tv.setText(text);
            tv.setTextSize(15);
            tv.setTextColor(Color.DKGRAY);
            tv.setPadding(12 * dp, 10 * dp, 12 * dp, 10 * dp);
            return tv;
        }

        private void showCities() {
            List<AMapCity> shown = search(allCities, editSearch.getText().toString());
            listAdapter.setCities(shown);
            // The no-result text shows only when cities have loaded and the filter removed them
            // all, so a list that has not loaded yet never reads as no results.
            tvEmpty.setVisibility(shown.isEmpty() && !allCities.isEmpty() ? View.VISIBLE : View.GONE);
        }

        /** The located city as a full database row when one has its name. */
        private AMapCity cityNamed(AMapCity city) {
            // The first row with an equal name wins; with no match, or before the cities have
            // loaded, the located object itself is returned.
            for (AMapCity c : allCities) {
                if (c.getName().equals(city.getName())) {
                    return c;
                }
            }
            return city;
        }

        void locateComplete(LocatedCity city, int state) {
            // Cleared on success and failure alike, so the located row can then be tapped to pick
            // or to retry.
            locating = false;
            if (state == LOCATE_SUCCESS && city != null) {
                located = city;
                tvLocated.setText(city.getName());
            } else {
                tvLocated.setText("定位失败，点击重新定位");
            }
        }

        @Override
        public void locate() {
            // Without a listener no request is made, and the waiting text stays until
            // locateComplete.
            locating = true;
            tvLocated.setText("正在定位…");
            if (picker.onPickListener != null) {
                picker.onPickListener.onLocate();
            }
        }

        @Override
        public void dismiss(int position, AMapCity data) {
            // Closes before reporting. position is the row's index in its own list (hot or
            // filtered), or 0 for the located row.
            dismiss();
            if (picker.onPickListener != null) {
                picker.onPickListener.onPick(position, data);
            }
        }

        /**
         * Serves both the hot grid and the filtered list; each row is a plain TextView from
         * text().
         */
        private class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            private List<AMapCity> cities;
            private int dp;

            CityAdapter(List<AMapCity> cities, int dp) {
                this.cities = cities;
                this.dp = dp;
            }

            /**
             * Replaces the list reference and redraws every row; search() hands back a new list
             * each time.
             */
            void setCities(List<AMapCity> cities) {
                this.cities = cities;
                notifyDataSetChanged();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView tv = text(parent.getContext(), "", dp);
                tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(cities.get(position).getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at click time, because rows are rebound after setCities and the
                        // position bound earlier may no longer match.
                        int p = holder.getAdapterPosition();
                        // Uses the adapter's current list, so a tap after filtering reports the
                        // city now shown in that row.
                        dismiss(p, cities.get(p));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return cities.size();
            }
        }
    }
}
