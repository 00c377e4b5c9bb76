/*
 * Renders one category's settings rows in a RecyclerView and routes taps back through a listener.
 * Each row binds its Settings item to an inflated data-binding layout. Only notification and
 * dark-mode rows show a switch, and its checked state is read from stored preferences at bind time
 * rather than from the item. The holder's row click and switch change both look up the item by the
 * holder's current adapter position in the shared list. They pass that item to the
 * SettingsClickListener supplied at construction.
 */
package com.veldanex.dezplay.ui.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanex.dezplay.R;
import com.veldanex.dezplay.data.network.responses.Settings;
import com.veldanex.dezplay.data.preferences.PrefManager;
import com.veldanex.dezplay.databinding.SingleSettingsMenuBinding;

import java.util.List;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder> {
    /**
     * Kept by reference and indexed directly. The inner holder class reads it too, which is why
     * the holder is a non-static inner class.
     */
    List<Settings> mSettingsList;
    SettingsClickListener mSettingsClickListener;
    /**
     * Used only to build PrefManager instances when binding switch rows.
     */
    private Context mContext;

    public SettingsAdapter(Context context, List<Settings> mSettingsList, SettingsClickListener mSettingsClickListener) {
        this.mSettingsClickListener = mSettingsClickListener;
        this.mSettingsList = mSettingsList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public SettingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row view itself.
        SingleSettingsMenuBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.single_settings_menu,parent,false);
        return new SettingsViewHolder(itemBinding,mSettingsClickListener);
    }

    @Override
    public void onBindViewHolder(SettingsViewHolder holder, int position) {
        holder.mBinding.setItem(mSettingsList.get(position));
        // The switch is visible when the type matches NOTIFICATIONS or DARK_MODE ignoring case; a
        // "facebook" row, for example, gets GONE. GONE must be set on every bind because a
        // recycled holder may still carry VISIBLE from a switch row.
        holder.mBinding.settingSwitch.setVisibility((mSettingsList.get(position).getType().equalsIgnoreCase(SettingsFragment.NOTIFICATIONS) || mSettingsList.get(position).getType().equalsIgnoreCase(SettingsFragment.DARK_MODE)) ? View.VISIBLE : View.GONE);

        // The stored flag overrides the item's own value and falls back to false when nothing has
        // been saved yet.
        if (mSettingsList.get(position).getType().equals(SettingsFragment.DARK_MODE))
            holder.mBinding.settingSwitch.setChecked(new PrefManager<Boolean>(mContext).get(SettingsFragment.DARK_MODE_KEY,false));

        // Notifications fall back to true when nothing is stored, the same default the fragment
        // uses when it builds this item.
        if (mSettingsList.get(position).getType().equals(SettingsFragment.NOTIFICATIONS))
            holder.mBinding.settingSwitch.setChecked(new PrefManager<Boolean>(mContext).get(SettingsFragment.NOTIFICATIONS_KEY,true));
    }

    @Override
    public int getItemCount() {
        return mSettingsList.size();
    }

    /**
     * Implemented by SettingsFragment. onSettingsClicked receives row taps, and onSwitchClicked
     * receives the switch's new checked state together with its row item.
     */
    interface SettingsClickListener {
        void onSettingsClicked(Settings settings);

        void onSwitchClicked(Settings item, Boolean isChecked);
    }

    public class SettingsViewHolder extends RecyclerView.ViewHolder {
        SingleSettingsMenuBinding mBinding;
        SettingsClickListener mSettingsClickListener;

        public SettingsViewHolder(@NonNull SingleSettingsMenuBinding binding, SettingsClickListener settingsClickListener) {
            super(binding.getRoot());

            this.mBinding = binding;
            this.mSettingsClickListener = settingsClickListener;

            // getAdapterPosition is read at click time, so the lambda resolves the right item even
            // after the holder is rebound to another position.
            binding.getRoot().setOnClickListener(v -> {
                mSettingsClickListener.onSettingsClicked(mSettingsList.get(getAdapterPosition()));
            });

            mBinding.settingSwitch.setOnCheckedChangeListener(
                    (compoundButton, isChecked) ->
                            mSettingsClickListener.onSwitchClicked(mSettingsList.get(getAdapterPosition()),isChecked)
            );
        }
    }
}
