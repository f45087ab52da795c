/*
 * Robolectric tests of SheetMusicConverter, which turns a text sheet into piano lesson notes. Each
 * test initialises Prefs and FileStorage first, and the first test reads the result back from
 * test.json with Gson as AutoPlayEntity records. The callback is a Kotlin Function1 that collects
 * the success flag. The assertions right after each call show it has already run by the time
 * convertSheet returns.
 */
package app.reminder;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.oblabex.pianoview.entity.AutoPlayEntity;
import com.oblabex.pianoview.entity.Piano;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import utils.Prefs;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SheetMusicConverterTest {

    @Test
    public void sheetBecomesLessonNotesInJsonCache() {
        Context context = RuntimeEnvironment.getApplication();
        Prefs.init(context);
        FileStorage.instance.initStorage(context);
        List<Object> results = new ArrayList<>();

        // The sheet holds C4, a bracket group with D#5 and E4, then G3: four keys in all.
        SheetMusicConverter.INSTANCE.convertSheet(context, "C4 [D#5 E4]G3", 120, ok -> {
            results.add(ok);
            return Unit.INSTANCE;
        });

        assertEquals(true, results.get(0));
        AutoPlayEntity[] notes = new Gson().fromJson(FileStorage.instance.readJsonFile(context, "test.json"), AutoPlayEntity[].class);
        // The brackets produce no entries of their own, so four keys give exactly four notes.
        assertEquals(4, notes.length);
        // The sharp picks a black key, and the octave digit 5 becomes the group.
        assertEquals(Piano.PianoKeyType.BLACK, notes[1].getType());
        assertEquals(5, notes[1].getGroup());
        assertEquals(1, notes[1].getPosition());
        // A space gives the beat (60000 / 120 ms); the closing bracket gives 250 ms.
        assertEquals(500L, notes[0].getCurrentBreakTime());
        assertEquals(500L, notes[1].getCurrentBreakTime());
        // Only the first two notes carry the full 500 ms beat; the last two both carry 250 ms.
        assertEquals(250L, notes[2].getCurrentBreakTime());
        assertEquals(250L, notes[3].getCurrentBreakTime());
    }

    @Test
    public void aNoteWithNoKeyFailsAndAStrayBracketIsSkipped() {
        Context context = RuntimeEnvironment.getApplication();
        Prefs.init(context);
        FileStorage.instance.initStorage(context);
        List<Object> results = new ArrayList<>();

        Function1<Object, Unit> done = ok -> {
            results.add(ok);
            return Unit.INSTANCE;
        };
        // Lowercase c4 names no key, so this whole conversion reports false even though C4 is
        // valid.
        SheetMusicConverter.INSTANCE.convertSheet(context, "C4 c4", 120, done);
        // A closing bracket with nothing open is skipped, and the conversion still reports true.
        SheetMusicConverter.INSTANCE.convertSheet(context, "]C4", 120, done);

        // Exactly two results in call order show each conversion reports once.
        assertEquals(List.of(false, true), results);
    }
}
