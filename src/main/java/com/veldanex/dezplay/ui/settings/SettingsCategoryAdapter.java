/*
 * Shows the settings screen as a vertical list of categories, each row holding its own nested
 * RecyclerView of settings. Binding a category row creates a fresh SettingsAdapter over that
 * category's items. It hands that adapter the one SettingsClickListener given to this adapter, so
 * taps and switch changes from every category reach the same listener.
 */
package com.veldanex.dezplay.ui.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanex.dezplay.R;
import com.veldanex.dezplay.data.network.responses.SettingsCategory;
import com.veldanex.dezplay.databinding.SingleSettingsCategoryBinding;

import java.util.List;

public class SettingsCategoryAdapter extends RecyclerView.Adapter<SettingsCategoryAdapter.CategoryViewHolder> {

    private Context mContext;
    private List<SettingsCategory> mCategoryList;
    /**
     * Not called by this adapter itself; it is passed unchanged to every child adapter.
     */
    private SettingsAdapter.SettingsClickListener mSettingsClickListener;

    public SettingsCategoryAdapter(List<SettingsCategory> mCategoryList, Context mContext,
                                   SettingsAdapter.SettingsClickListener mSettingsClickListener) {
        this.mCategoryList = mCategoryList;
        this.mContext = mContext;
        this.mSettingsClickListener = mSettingsClickListener;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SingleSettingsCategoryBinding mItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.single_settings_category,
                parent,
                false
        );

        return new CategoryViewHolder(mItemBinding);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.mBinding.setItem(mCategoryList.get(position));
        // A new layout manager and child adapter are created on every bind, so a recycled holder
        // never shows the previous category's items. The cost is that the child list is rebuilt
        // each time a category row is bound.
        holder.mBinding.childRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.mBinding.childRecyclerView.setAdapter(
                new SettingsAdapter(
                        mContext,
                        mCategoryList.get(position).getItems(),
                        mSettingsClickListener));
        // Tells the child list that adapter changes do not alter its own size, letting it skip
        // relayout of itself on updates.
        holder.mBinding.childRecyclerView.setHasFixedSize(true);
    }

    @Override
    public int getItemCount() {
        return mCategoryList.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        SingleSettingsCategoryBinding mBinding;

        public CategoryViewHolder(@NonNull SingleSettingsCategoryBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
