/*
 * Shows shimmering placeholders while ads load. addShimmerLayout picks a placeholder layout by
 * NativeAdSize and appends it inside an inner group layout. That group is inflated lazily, on the
 * first addShimmerLayout call. showShimmer and hideShimmer switch the visibility and the animation
 * together.
 */
package com.melbeto.piano.learnpiano.config.ad.preload

import adtype.NativeAdSize
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.melbeto.piano.learnpiano.R
import com.facebook.shimmer.ShimmerFrameLayout
import app.databinding.ShimmerViewGroupBinding

class ShimmerGroupView(context: Context, attrs: AttributeSet) : ShimmerFrameLayout(context, attrs, 0) {
    private val mBinding by lazy {
        ShimmerViewGroupBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun addShimmerLayout(adSize: NativeAdSize) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The when is an expression, so it must cover every NativeAdSize constant, and a new
        // constant needs its own branch and layout here. With a null parent, each placeholder's
        // root layout_ attributes are not applied.
        val view = when (adSize) {
            NativeAdSize.NATIVE_90 -> {
                inflater.inflate(R.layout.shimmer_native_90, null)
            }

            NativeAdSize.NATIVE_150 -> {
                inflater.inflate(R.layout.shimmer_native_150, null)
            }

            NativeAdSize.NATIVE_200 -> {
                inflater.inflate(R.layout.shimmer_native_200, null)
            }

            NativeAdSize.NATIVE_250 -> {
                inflater.inflate(R.layout.shimmer_native_250, null)
            }

            NativeAdSize.NATIVE_300 -> {
                inflater.inflate(R.layout.shimmer_native_300, null)
            }

            NativeAdSize.NATIVE_FULL -> {
                inflater.inflate(R.layout.shimmer_native_full, null)
            }

            NativeAdSize.BANNER -> {
                inflater.inflate(R.layout.shimmer_banner, null)
            }
        }

        // Placeholders accumulate: two calls leave two views stacked in shimmerLayout.
        mBinding.shimmerLayout.addView(view)
    }

    fun showShimmer() {
        visibility = View.VISIBLE
        startShimmer()
    }

    /**
     * The animation is stopped before the view is hidden; showShimmer does the reverse order.
     */
    override fun hideShimmer() {
        stopShimmer()
        visibility = View.GONE
    }
}
