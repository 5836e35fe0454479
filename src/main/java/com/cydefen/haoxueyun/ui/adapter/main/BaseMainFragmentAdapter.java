/*
 * Drives a RecyclerView home list whose first four rows are caller-supplied views (header, button,
 * recommend, like) and whose remaining rows are BaseMainRecommendGood items. The TYPE_ constants
 * also serve as the fixed rows' positions, so getItemViewType maps positions 0 to 3 straight to
 * those types and reads each item's TYPE for the rest, choosing between two data view types.
 * Subclasses create and bind data rows through onCreate and onBind, while this class returns the
 * fixed views itself and stretches them to full width under grid and staggered-grid layout
 * managers. Nothing is shown until setShowData(true).
 */
package com.cydefen.haoxueyun.ui.adapter.main;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.haoxueyun.model.base.BaseMainRecommendGood;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMainFragmentAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_BUTTON = 1;
    public static final int TYPE_RECOMMEND = 2;
    public static final int TYPE_LIKE = 3;
    public static final int TYPE_NORMAL1 = 4;
    public static final int TYPE_NORMAL2 = 5;

    /**
     * Items behind the data rows; item i sits at adapter position i + 4.
     */
    private List<BaseMainRecommendGood> mDatas = new ArrayList<>();
    private View mHeaderView;
    private View mButtonView;
    private View mRecommendView;
    private View mLikeView;
    private OnItemClickListener mListener;
    /**
     * Gates the whole list: while false, getItemCount reports zero rows. setShowData does not
     * notify, so a caller must refresh the adapter after changing it.
     */
    private boolean showData = false;

    public View getButtonView() {
        return mButtonView;
    }

    public void setButtonView(View buttonView) {
        mButtonView = buttonView;
        // The button row's position equals TYPE_BUTTON, so the insert is announced at position 1.
        notifyItemInserted(TYPE_BUTTON);
    }

    public View getRecommendView() {
        return mRecommendView;
    }

    public void setRecommendView(View recommendView) {
        mRecommendView = recommendView;
        notifyItemInserted(TYPE_RECOMMEND);
    }

    public View getLikeView() {
        return mLikeView;
    }

    public void setLikeView(View likeView) {
        mLikeView = likeView;
        notifyItemInserted(TYPE_LIKE);
    }

    public boolean isShowData() {
        return showData;
    }

    public void setShowData(boolean showData) {
        this.showData = showData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(TYPE_HEADER);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public abstract RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType);

    public abstract void onBind(RecyclerView.ViewHolder hold, int position, BaseMainRecommendGood item);

    public void setDatas(List<BaseMainRecommendGood> datas) {
        // Clears the list held so far only when a different list arrives, then keeps the caller's
        // list itself, so caller and adapter share it from here on; passing the same list again
        // just refreshes.
        if (mDatas != datas) {
            mDatas.clear();
        }
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<BaseMainRecommendGood> datas) {

        int startPos = mDatas.size();
        // Replaces the contents of the held list with the given items rather than appending to
        // them; a full refresh follows.
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 3 are the fixed rows whether or not their views are set; from position 4
        // the item at position - 4 decides, e.g. position 6 reads item 2 and gets TYPE_NORMAL2
        // when its TYPE is 1, otherwise TYPE_NORMAL1.
        if (position == TYPE_HEADER) {
            return TYPE_HEADER;
        } else if (position == TYPE_BUTTON) {
            return TYPE_BUTTON;
        } else if (position == TYPE_RECOMMEND) {
            return TYPE_RECOMMEND;
        } else if (position == TYPE_LIKE) {
            return TYPE_LIKE;
        } else if (mDatas.get(position - 4).getTYPE() == 1) {
            return TYPE_NORMAL2;
        } else {
            return TYPE_NORMAL1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A fixed view is returned only when it has been set; for an unset fixed row the
        // subclass's onCreate receives that fixed type instead.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new Holder(mHeaderView);
        }
        if (mButtonView != null && viewType == TYPE_BUTTON) {
            return new Holder(mButtonView);
        }
        if (mRecommendView != null && viewType == TYPE_RECOMMEND) {
            return new Holder(mRecommendView);
        }
        if (mLikeView != null && viewType == TYPE_LIKE) {
            return new Holder(mLikeView);
        }
        return onCreate(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fixed rows arrive ready-made from their setters, so nothing is bound for them.
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        if (getItemViewType(position) == TYPE_BUTTON) {
            return;
        }
        if (getItemViewType(position) == TYPE_RECOMMEND) {
            return;
        }  
        if (getItemViewType(position) == TYPE_LIKE) {
            return;
        }
        // With a header set, getRealPosition subtracts one, so layout position 5 gives pos 4 and
        // item 1, the same item getItemViewType read for that row; the subclass and the click
        // listener receive pos, not the item index.
        final int pos = getRealPosition(holder);
        final BaseMainRecommendGood data = mDatas.get(pos - 3);
        onBind(holder, pos, data);

        if (mListener != null) {
            // The listener is set again on every bind and captures pos and data as they were at
            // bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(pos, data);
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();

        // Only a GridLayoutManager already set on the RecyclerView when the adapter attaches gets
        // this span lookup; other managers are left unchanged.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);

            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The four fixed rows span the full width
                    if (getItemViewType(position) == TYPE_HEADER) {
                        return gridManager.getSpanCount();
                    }
                    if (getItemViewType(position) == TYPE_BUTTON) {
                        return gridManager.getSpanCount();
                    }
                    if (getItemViewType(position) == TYPE_RECOMMEND) {
                        return gridManager.getSpanCount();
                    }
                    if (getItemViewType(position) == TYPE_LIKE) {
                        return gridManager.getSpanCount();
                    }
                    // Each data row takes a single span, so a grid with span count 2 shows two
                    // items per line.
                    return 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();


        // Under a staggered grid, the same four fixed positions are stretched across all columns
        // as their views attach; other positions are not touched here.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;

            if (holder.getLayoutPosition() == 0) {
                p.setFullSpan(true);
            }
            if (holder.getLayoutPosition() == 1) {
                p.setFullSpan(true);
            }
            if (holder.getLayoutPosition() == 2) {
                p.setFullSpan(true);
            }
            if (holder.getLayoutPosition() == 3) {
                p.setFullSpan(true);
            }
        }
    }

    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        if (!showData) {
            return 0;
        } else {
            // The four fixed rows are counted even when there are no items, e.g. ten items give 14
            // rows and a null list gives 4.
            return mDatas != null ? mDatas.size() + 4 : 4;
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the bound pos and the item of a tapped data row.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(int pos, T data);
    }

}
