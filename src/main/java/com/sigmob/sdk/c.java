/*
 * Logging helpers: a logs a message at info level, and b reformats JSON text and logs it inside a
 * frame. b reads a separator from a system property and tries to re-indent the text as a JSON
 * object or array, depending on its first characters. Each resulting line is appended after a
 * decoded prefix, and the whole frame is written as a single info log call.
 */
package com.sigmob.sdk;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class c {

    public static void a(String tag, String msg) {
        Log.i(tag, msg);
    }

    // Pretty-prints JSON content and logs it line by line inside a frame.
    public static void b(String tag, String json) {
        // The key is decoded at call time; the returned value is used as a regular expression by
        // split below.
        String separator = System.getProperty(StringDecoder.decode("SBIPFV4fDBMABggbATs="));
        try {
            // json must not be null, or startsWith throws; text that starts with neither prefix is
            // logged unchanged.
            if (json.startsWith(StringDecoder.decode("Xw=="))) {
                JSONObject jsonOb = new JSONObject(json);
                // Re-serialized with an indent of 4 spaces per nesting level.
                json = jsonOb.toString(4);
            } else if (json.startsWith(StringDecoder.decode("fw=="))) {
                JSONArray jsonArray = new JSONArray(json);
                json = jsonArray.toString(4);
            }
        } catch (JSONException e) {
        }

        StringBuilder builder = new StringBuilder(StringDecoder.decode("xu71kuX8i/bxlvz/jNz0n7Hrg+Xgjvzzg+H5jfvZhui0mfTgkvn5gfTki/r+q/Htxu7xkuX8i/bxlvz/jNz0n7Hrg+Xgjvzzg+H5jfvZhui0mfTgkvn5gfTki/r+q/Htxu7xkuX8i/bxlvz/jNz0n7Hrg+Xgjvzzg+H5jfvZhui0mfTgkvn5gfTki/r+q/Htxu7xkuX8i/bxlvz/jNz0n7Hrg+Xgjvzzg+H5jfvZhui0mfTgkvn5gfTki/r+q/Htxu7xkuX8i/bxlvz/jNz0n7Hrg+Xgjvzzg+H5jfvZhui0mfTgkvn5gfTki/r+q/Htxu7xkuX8i/bxlvz/jNz0n7Hrg+Xgjvzzg+H5jfvZhui0mfTgkvn5gfTki/r+q/Htxu7xkuX8i/bxlvz/jNz0n7Hrg+Xgjvzzg+H5jfvZhui0mfTgkvn5gfTki/r+q/Htxu7xkuX8i/bxlvz/jNz0n7Hrg+Xgjvzzg+H5jfvZhui0mfTgkvn5gfTki/r+q/Htxu7xkuX8i/bxlvz/jNz0n7Hrg+Xgjvzz"));
        for (String line : json.split(separator)) {
            // Each line goes on its own log line behind a decoded marker.
            builder.append("\n")
                    .append(StringDecoder.decode("xu7wUA=="))
                    .append(line);
        }

        builder.append(StringDecoder.decode("Lpn06pL5+YH05Iv6/qvx7cbu8ZLl/Iv28Zb8/4zc9J+x64Pl4I7884Ph+Y372YbotJn04JL5+YH05Iv6/qvx7cbu8ZLl/Iv28Zb8/4zc9J+x64Pl4I7884Ph+Y372YbotJn04JL5+YH05Iv6/qvx7cbu8ZLl/Iv28Zb8/4zc9J+x64Pl4I7884Ph+Y372YbotJn04JL5+YH05Iv6/qvx7cbu8ZLl/Iv28Zb8/4zc9J+x64Pl4I7884Ph+Y372YbotJn04JL5+YH05Iv6/qvx7cbu8ZLl/Iv28Zb8/4zc9J+x64Pl4I7884Ph+Y372YbotJn04JL5+YH05Iv6/qvx7cbu8ZLl/Iv28Zb8/4zc9J+x64Pl4I7884Ph+Y372YbotJn04JL5+YH05Iv6/qvx7cbu8ZLl/Iv28Q=="));

        // The leading newline makes the frame start on a fresh line after the log tag.
        Log.i(tag, " \n" + builder.toString());
    }
}
