/*
 * Small static helpers: randomInt supplies bounded random ints, readAssetFile loads an app asset
 * as one string, and containsHiddenKey uses that loader to test text against a comma-separated
 * list stored in a JSON asset.
 */
package jalrorio.com.wrstaju.quiz;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

import jalrorio.com.wrstaju.App;

public class Utils {
    /**
     * Returns a value from min inclusive to max exclusive, so randomInt(0, 4) yields 0 to 3. max
     * must be greater than min, or nextInt throws.
     */
    public static int randomInt(int min, int max) {
        return new Random().nextInt(max - min) + min;
    }

    /**
     * readLine strips line terminators, so all lines are joined with no separator. Any failure is
     * printed and swallowed, and the text read so far, possibly empty, is returned.
     */
    public static String readAssetFile(String fileName) {
        StringBuffer buffer = new StringBuffer();
        try (InputStreamReader reader = new InputStreamReader(
                App.getInstance().getAssets().open(fileName))) {
            BufferedReader bufferedReader = new BufferedReader(reader);
            String line = null;
            while ((line = bufferedReader.readLine()) != null)
                buffer.append(line);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer.toString();
    }

    /**
     * Reparses the asset on every call. Returns true when txt equals one of the comma-separated
     * entries under "hiddenKey" or contains one as a substring; for entries "ab,cd", "xcdx"
     * matches.
     */
    public static boolean containsHiddenKey(String txt) {
        Gson gson = new Gson();
        Map<String, String> keyMap = gson.fromJson(Utils.readAssetFile("hiddenkey.json"),
                new TypeToken<Map<String, String>>() {
                }.getType());//声明泛型
        List<String> hiddenStrings = Arrays.asList(keyMap.get("hiddenKey").split(","));
        if (hiddenStrings.contains(txt)) return true;
        if (hiddenStrings.size() > 0) {
            for (String hidden : hiddenStrings
            ) {
                if (txt.contains(hidden)) return true;
            }
        }
        return false;
    }
}
