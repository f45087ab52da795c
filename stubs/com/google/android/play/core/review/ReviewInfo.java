// Stand-in for Play's in-app review token (the in-app review service is not rebuilt).
package com.google.android.play.core.review;

public final class ReviewInfo {
}
