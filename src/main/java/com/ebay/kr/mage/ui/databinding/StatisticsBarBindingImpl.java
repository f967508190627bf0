/*
 * Shows one ItemSummary as a progress bar and a colored percentage label. setStatisticsData stores
 * the summary and raises dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes the
 * flags and derives the progress, label text, drawable and color from the summary's count and
 * enabled state. It applies all four together when either bit was set. The constructor finds the
 * views by their binding slots.
 */
package com.ebay.kr.mage.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.recentview.ui.ItemSummary;

import com.ebay.kr.mage.ui.BindingVariableIds;
import com.ebay.kr.mage.ui.ResourceIds;

public class StatisticsBarBindingImpl extends StatisticsBarBinding {

    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no lookups by id, mapBindings fills all three slots from the layout's tagged views: 0
     * is the root, 1 the progress bar and 2 the label.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    public StatisticsBarBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StatisticsBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProgressBar) bindings[1], (AppCompatTextView) bindings[2]);

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        pbArrivalProbability.setTag(null);
        tvArrivalProbability.setTag(null);
        setRootTag(root);
        // This marks bit 0x2, so the first pass sets the bar and the label even if no summary is
        // ever given; they then show a count of 0 in the disabled style.
        invalidateAll();
    }

    @Override
    public final void setStatisticsData(@Nullable ItemSummary statisticsData) {
        this.mStatisticsData = statisticsData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.statisticsData);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock keeps a concurrent setter's bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null summary produces: count 0, not enabled.
        int varStatisticsDataCount = 0;
        boolean varStatisticsDataIsEnabled = false;
        ItemSummary varStatisticsData = mStatisticsData;
        String varStatisticsDataTvArrivalProbabilityAndroidStringPercentFormatVarStatisticsDataCount = null;
        int textColor = 0;
        Drawable varStatisticsDataPbArrivalProbabilityGetContextDrawableIdDeliveryGaugeProgressSelectedPbArrivalProbabilityGetContextDrawableIdDeliveryGaugeProgress = null;

        // Example: a summary with count 75 and enabled true gives progress 75, the selected gauge
        // drawable, a blue_500 label and the percent_format text built from 75.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null summary leaves count at 0 and enabled false, so the bar is empty, the gauge
            // is the plain one and the label uses gray_700.
            if (varStatisticsData != null) {
                // read statisticsData.count
                varStatisticsDataCount = varStatisticsData.getCount();
                // read statisticsData.enabled
                varStatisticsDataIsEnabled = varStatisticsData.isEnabled();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(varStatisticsDataIsEnabled) {
                    dirtyFlags |= 0x28L;
                } else {
                    dirtyFlags |= 0x14L;
                }
            }

            // read tvArrivalProbability.getResources().getString(R.string.percent_format, statisticsData.count)
            varStatisticsDataTvArrivalProbabilityAndroidStringPercentFormatVarStatisticsDataCount = tvArrivalProbability.getResources().getString(ResourceIds.StringIds.percent_format, varStatisticsDataCount);
            // A drawable is fetched on every pass: the selected gauge when enabled, the plain
            // gauge otherwise.
            varStatisticsDataPbArrivalProbabilityGetContextDrawableIdDeliveryGaugeProgressSelectedPbArrivalProbabilityGetContextDrawableIdDeliveryGaugeProgress = AppCompatResources.getDrawable(pbArrivalProbability.getContext(), varStatisticsDataIsEnabled? ResourceIds.DrawableIds.delivery_gauge_progress_selected : ResourceIds.DrawableIds.delivery_gauge_progress);

            // The label color follows the same flag: blue_500 when enabled, gray_700 when not.
            if(varStatisticsDataIsEnabled) {
                textColor = ViewDataBinding.getColorFromResource(tvArrivalProbability, ResourceIds.ColorIds.blue_500);
            } else {
                textColor = ViewDataBinding.getColorFromResource(tvArrivalProbability, ResourceIds.ColorIds.gray_700);
            }

        }

        // All four updates use the locals computed above from the single read of mStatisticsData,
        // so the bar, drawable, label and color describe the same summary.
        if ((dirtyFlags & 0x3L) != 0) {
            // setProgress takes the raw count, which ProgressBar measures against its maximum, so
            // the bar's fill matches the label only when that maximum is 100.
            this.pbArrivalProbability.setProgress(varStatisticsDataCount);
            this.pbArrivalProbability.setProgressDrawable(varStatisticsDataPbArrivalProbabilityGetContextDrawableIdDeliveryGaugeProgressSelectedPbArrivalProbabilityGetContextDrawableIdDeliveryGaugeProgress);
            TextViewBindingAdapter.setText(this.tvArrivalProbability, varStatisticsDataTvArrivalProbabilityAndroidStringPercentFormatVarStatisticsDataCount);
            this.tvArrivalProbability.setTextColor(textColor);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BindingVariableIds.statisticsData == variableId) {
            // A non-ItemSummary value under this id fails the cast, and any other id returns
            // false.
            setStatisticsData((ItemSummary) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
