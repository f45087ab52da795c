/*
 * Callback with one hook for a text run being laid out and one for a load finishing with a
 * LoadResult.
 */
package app.text;

import result.LoadResult;

import java.util.List;

public interface TextCallback {
    void onLayout(TextRun textRun, int i, List list, TextRun textRun2);

    void onLoaded(Object obj, LoadResult loadResult);
}
