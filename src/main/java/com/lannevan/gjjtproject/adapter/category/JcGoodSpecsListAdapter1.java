/*
 * Binds each SskuListBean1 to a row with a spec name, a stock label and a quantity counter: minus
 * and plus buttons around an editable number. prepareData fills the row, writes the current count
 * and sskuid into the item's JcSpecsBean, then wires three inputs: minus, plus and typing. Each
 * input that changes the count calls the adapter's OnClickGoodsNumListener, if one is set, with
 * the new count, the stock, the row position and a flag. The edit box keeps its current
 * TextWatcher in its tag, so a recycled row can remove the previous item's watcher before new text
 * is set.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.category.JcSpecsBean;
import com.lannevan.gjjtproject.bean.category.SskuListBean1;
import com.lannevan.gjjtproject.utils.ToastUtil;

public class JcGoodSpecsListAdapter1<T extends SskuListBean1> extends BaseRecyclerAdapter<T> {

    private int maxCount;

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating with a null parent drops the layout's root params, so full-width, wrap-height
        // RecyclerView params are set by hand.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_item_jc_good_specs_list, null);
        inflate.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(inflate);
    }

    public class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_num_del)
        TextView tv_num_del;
        @BindView(R.id.edit_num_counts)
        EditText edit_num_counts;
        @BindView(R.id.tv_num_add)
        TextView tv_num_add;
        @BindView(R.id.tv_specs_name)
        TextView tv_specs_name;
        @BindView(R.id.tv_kc_count)
        TextView tv_kc_count;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean data) {
        }

        @Override
        protected void initFoot(BaseFootBean data) {
        }

        /**
         * Writes the count while the tagged watcher is detached, so a button press does not also
         * fire onTextChanged and report the same count a second time with the typing flag.
         */
        private void setCountText(int num_counts) {
            Object tag = edit_num_counts.getTag();
            if (tag instanceof TextWatcher) {
                edit_num_counts.removeTextChangedListener((TextWatcher) tag);
            }
            edit_num_counts.setText(String.valueOf(num_counts));
            if (tag instanceof TextWatcher) {
                edit_num_counts.addTextChangedListener((TextWatcher) tag);
            }
        }

        @Override
        protected void prepareData() {
            tv_specs_name.setText(bean.getValuename());
            tv_kc_count.setText("（库存" + bean.getStock() + "）");
            // The click handlers below capture this instance, so each later press updates it
            // directly.
            JcSpecsBean jcSpecsBean = bean.getJcSpecsBean();
            jcSpecsBean.setProcount(bean.getGoodCount()+"");
            jcSpecsBean.setSskuid(bean.getSskuid());

            tv_num_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text = edit_num_counts.getText().toString().trim();
                    // Empty text counts as zero.
                    int num_counts = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
                    // Zero is the floor: a press at 0 keeps 0 but still rewrites the text and
                    // reports.
                    if (num_counts != 0) {
                        num_counts--;
                    }
                    setCountText(num_counts);
                    jcSpecsBean.setProcount(num_counts+"");
                    if (onClickGoodsNumListener != null) {
                        onClickGoodsNumListener.onClickGoodsNum(num_counts, bean.getStock(), position, 1);
                    }
                }
            });

            tv_num_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text = edit_num_counts.getText().toString().trim();
                    int num_counts = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
                    // A stock of 0 turns the cap off. With stock 5, a count of 5 only shows a
                    // toast and reports nothing, while a count of 4 becomes 5.
                    if (bean.getStock() != 0 && num_counts >= bean.getStock()) {
                        ToastUtil.showMessage(getActivity(), "已最大购买量" + bean.getStock() + "件");
                    } else {
                        num_counts++;
                        setCountText(num_counts);
                        jcSpecsBean.setProcount(num_counts+"");
                        if (onClickGoodsNumListener != null) {
                            onClickGoodsNumListener.onClickGoodsNum(num_counts, bean.getStock(), position, 1);
                        }
                    }
                }
            });
            bean.setJcSpecsBean(jcSpecsBean);
            // Drop the watcher of a previously bound item before resetting the text
            if (edit_num_counts.getTag() instanceof TextWatcher) {
                edit_num_counts.removeTextChangedListener(((TextWatcher) edit_num_counts.getTag()));
            }
            // Runs after the old watcher is removed and before the new one is added, so binding a
            // row does not report its starting count.
            edit_num_counts.setText(bean.getGoodCount()+"");
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        // With stock 10, typing 10 shows a toast and reports flag 1, and typing 9
                        // reports flag 0. The text is not clamped, and empty text reports nothing.
                        if (Integer.parseInt(s.toString()) >= bean.getStock()) {
                            ToastUtil.getToastUtil().showMessage("最大库存为" + bean.getStock());
                            if (onClickGoodsNumListener != null) {
                                onClickGoodsNumListener.onClickGoodsNum(Integer.parseInt(s.toString()), bean.getStock(), position, 1);
                            }
                        } else {
                            if (onClickGoodsNumListener != null) {
                                onClickGoodsNumListener.onClickGoodsNum(Integer.parseInt(s.toString()), bean.getStock(), position, 0);
                            }
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            edit_num_counts.addTextChangedListener(watcher);
            // The tag is how the next bind of this holder, and setCountText, find this watcher to
            // detach it.
            edit_num_counts.setTag(watcher);

        }
    }

    /**
     * Shared by every row; while it is null, count changes reach no one.
     */
    private OnClickGoodsNumListener onClickGoodsNumListener;

    public void setOnClickGoodsNumListener(OnClickGoodsNumListener onClickGoodsNumListener) {
        this.onClickGoodsNumListener = onClickGoodsNumListener;
    }

    /**
     * proCount is the new quantity, stackCount the item's stock and position the row index; flage
     * is 1 for button presses and for typed values at or above stock, and 0 for typed values below
     * it.
     */
    public interface OnClickGoodsNumListener {
        void onClickGoodsNum(int proCount, int stackCount, int position, int flage);
    }

}
