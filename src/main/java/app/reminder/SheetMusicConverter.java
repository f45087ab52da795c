/*
 * Turns a note string into a list of AutoPlayEntity notes, writes them as a JSON array to
 * test.json and reports the outcome through a Boolean callback. convertSheet scans the string
 * once: letters, '#' and a digit build a note, and parseNote turns the finished text into a key
 * type, key index and octave. Spaces, '|' and brackets adjust the break time of the note most
 * recently added. On success the list is written by saveAsJson before the callback gets true.
 */
package app.reminder;

import android.content.Context;

import com.oblabex.pianoview.entity.AutoPlayEntity;
import com.oblabex.pianoview.entity.Piano;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/**
 * 将简谱转换成json字符串
 */
public final class SheetMusicConverter {

    public static final SheetMusicConverter INSTANCE = new SheetMusicConverter();
    public static final String TAG = SheetMusicConverter.class.getSimpleName();

    // 输入参数：
    //
    // context: Android应用程序的上下文，用于访问应用程序的资源和文件。
    // sheetMusic: 要转换的乐谱的字符串表示。
    // bpm: 每分钟拍数，用于计算乐谱中每个音符的持续时间。
    // onCompleted: 转换完成时的回调函数，接受一个布尔值参数。
    // 算法思路：
    //
    // 如果乐谱字符串为空或者每分钟拍数小于等于0，则直接回调失败结果。
    // 遍历乐谱字符串，根据不同的字符判断是音符、间隔还是连音。
    // 如果是音符，创建对应的音符实体对象添加到音符列表中。
    // 根据特殊字符处理音符的持续时间和间隔。
    // 处理方式：
    //
    // 遍历乐谱字符串中的每个字符。
    // 根据字符类型，进行相应处理。
    // 如果是音符，则利用音符字符串拼接构建完整音符，创建对应的 AutoPlayEntity 实体对象并添加到音符列表中。
    // 根据特殊字符，处理音符的持续时间和间隔。
    // 最终，如果音符列表不为空，则保存为 JSON 文件并回调成功，否则回调失败。
    public void convertSheet(Context context, String sheetMusic, int bpm, Function1 onCompleted) {
        // 检查输入参数的合法性，处理空字符串和每分钟拍数不合法的情况
        if (sheetMusic.isEmpty() || bpm <= 0) {
            // No file is written on this path.
            onCompleted.invoke(false);
            return;
        }

        // 计算每拍的毫秒数
        long breakTime = 60*1000/bpm;

        // 初始化音符列表和音符字符串
        List<AutoPlayEntity> notes = new ArrayList<>();
        // A note is finished only when its digit arrives: for "C#4", 'C' and '#' are buffered and
        // '4' triggers parseNote. Characters that match no branch, such as lowercase letters or
        // 'H', are skipped without effect.
        StringBuilder currentNote = new StringBuilder();
        // 标记是否在连音区间
        boolean isContinuous = false;

        // 遍历乐谱字符串
        for (int i = 0; i < sheetMusic.length(); i++) {
            char c = sheetMusic.charAt(i);
            if (c >= 'A' && c < 'H') {
                // 如果是音符字符，将其添加到音符字符串中
                currentNote.append(c);
            } else if(c == '#') {
                // 如果是升半音，将其添加到音符字符串中
                currentNote.append(c);
            } else if(Character.isDigit(c)) {
                // 如果是数字，表示音符的相对时长
                currentNote.append(c);
                // 创建音符实体对象，根据是否在连音区间计算音符的持续时间
                long time = isContinuous ? 0 : 250;
                // Notes inside brackets start with time 0 and all others with 250.
                AutoPlayEntity node;
                try {
                    // Worked example: "C#4" with time 250 gives BLACK, keyIndex 0, octave 4.
                    node = parseNote(currentNote.toString(), time);
                } catch (IllegalArgumentException e) {
                    // A note with no key, such as "c4" or "E#4", fails the conversion.
                    onCompleted.invoke(false);
                    return;
                }
                // 将音符实体对象添加到音符列表中
                notes.add(node);
                // 清空音符字符串，准备处理下一个音符
                currentNote = new StringBuilder();
            } else if(c == ' ') {
                // 空格，将上一个音符的持续时间设为拍子时长
                if(!notes.isEmpty()) {
                    // Both space and '|' set, not add to, the last note's break time. At bpm 120
                    // it becomes 60000/120 = 500 ms, and repeated separators leave it at 500.
                    AutoPlayEntity node =  CollectionsKt.last(notes);
                    node.setCurrentBreakTime(breakTime);
                }
            } else if(c == '|') {
                if(!notes.isEmpty()) {
                    // 分割符，将上一个音符的间隔设为拍子时长
                    AutoPlayEntity node =  CollectionsKt.last(notes);
                    node.setCurrentBreakTime(breakTime);
                }

            } else if (c == '[') {
                // 如果遇到左括号，表示连音的起始
                isContinuous = true;
                continue;

            } else if (c == ']') {
                // 如果遇到右括号，表示连音的结束
                if(!notes.isEmpty()) {
                    // Closing a bracket gives its last note a fixed 250 ms, whatever the bpm.
                    AutoPlayEntity node =  CollectionsKt.last(notes);
                    // 将最后一个音符的间隔时间设为250毫秒
                    node.setCurrentBreakTime(250);
                }
                isContinuous = false;
                continue;
            }
        }

        // 检查音符列表是否为空，如果为空表示转换失败
        if (notes.isEmpty()) {
            // This is also reached when the string holds only separators or brackets.
            onCompleted.invoke(false);
            return;
        }

        // 调用 saveAsJson 方法将音符列表保存为 JSON 文件，并回调成功结果
        saveAsJson(context, notes);
        // Success is reported only after the file is written.
        onCompleted.invoke(true);
    }

    public AutoPlayEntity parseNote(String note, long time) {
        // A '#' anywhere in the text makes the key BLACK.
        Piano.PianoKeyType type = StringsKt.contains(note,"#", false) ? Piano.PianoKeyType.BLACK : Piano.PianoKeyType.WHITE;
        String key = StringsKt.first(note) + (StringsKt.contains(note,"#", false) ? "#" : "");
        int keyIndex = 0;
        // White keys C to B are numbered 0–6. Sharps are numbered by their position among the
        // black keys, C# = 0 up to A# = 4. Any other key text, such as "E#" or "B#", throws.
        switch (key){
            case "C": keyIndex = 0;break;
            case "C#": keyIndex = 0;break;
            case "D": keyIndex = 1;break;
            case "D#": keyIndex = 1;break;
            case "E": keyIndex = 2;break;
            case "F": keyIndex = 3;break;
            case "F#": keyIndex = 2;break;
            case "G": keyIndex = 4;break;
            case "G#": keyIndex = 3;break;
            case "A": keyIndex = 5;break;
            case "A#": keyIndex = 4;break;
            case "B": keyIndex = 6;break;
            default:throw new IllegalArgumentException("Invalid note: " + note);
        }
        // Only the last character is read as the octave, so it ranges 0–9. A non-digit there makes
        // digitToInt throw IllegalArgumentException, which convertSheet also catches.
        int octave = CharsKt.digitToInt(StringsKt.last(note));


        return new AutoPlayEntity(type, octave, keyIndex, time);
    }

    public void saveAsJson(Context context, List<AutoPlayEntity> notes) {
        // The JSON array is each entity's toString text joined by commas, so its validity depends
        // on that text.
        StringBuilder json = new StringBuilder("[");
        for(AutoPlayEntity node : notes) {
            json.append(node);
            // 调试用
            System.out.println(node.toString());
            // A comma goes after every element except the one at the last index.
            if(notes.indexOf(node) != CollectionsKt.getLastIndex(notes)) {
                json.append(",");
            }
        }
        json.append("]");
        FileStorage.instance.writeJsonFile(context,json.toString(),"test.json");
    }
}
