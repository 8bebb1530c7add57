/*
 * Rebuilds objects from text of the form ClassName[field=value,...], reading left to right with
 * idx as the cursor. getCreateObject calls itself for nested objects and list elements, so each
 * call consumes one bracketed object. Public int, boolean and String fields are set by reflection,
 * while java.awt.Color and java.awt.Font values are gathered as strings and built at the closing
 * bracket.
 */
package all;

import java.awt.Color;
import java.awt.Font;
import java.lang.reflect.Field;
import java.util.HashMap;

//toString()の文字列 「クラス名[フィールド=値,...]」 からオブジェクトを作る
public class ObjectCreator {
	public String buffer;	//読み込む文字列
	public int idx = 0;	//読み込み位置

	public ObjectCreator(String str) {
		buffer = str;
	}

	public boolean isLoadEnd() {
		return idx >= buffer.length();
	}

	//改行・空白を読み飛ばす
	private void skip() {
		while (idx < buffer.length() && Character.isWhitespace(buffer.charAt(idx)))
			idx++;
	}

	//次の「,」か「]」までの文字列
	private String readValue() {
		int start = idx;
		// A value cannot contain a comma or a closing bracket, and running off the end throws,
		// which getCreateObject turns into IllegalArgumentException.
		while (buffer.charAt(idx) != ',' && buffer.charAt(idx) != ']')
			idx++;
		return buffer.substring(start, idx);
	}

	//値がnullなら読み飛ばす
	private boolean readNull() {
		if (!buffer.startsWith("null", idx))
			return false;
		idx += 4;
		return true;
	}

	//idxから始まるオブジェクトを作り、idxを「]」の次へ進める。終わりならnull
	public Object getCreateObject() {
		skip();
		if (isLoadEnd())
			return null;
		int open = buffer.indexOf('[', idx);
		String className = buffer.substring(idx, open).trim();
		idx = open + 1;
		try {
			//ColorとFontは値を集めてから引数付きで作る
			HashMap<String, String> awt = new HashMap<String, String>();
			// For java.awt.Color[r=0,g=0,b=0], obj is the map and collects r, g and b as the
			// string "0"; any other class needs a public no-argument constructor.
			Object obj = className.startsWith("java.awt.") ? awt : Class.forName(className).getConstructor().newInstance();
			for (skip(); buffer.charAt(idx) != ']'; skip()) {
				if (buffer.charAt(idx) == ',') {
					idx++;
				} else if (obj instanceof DList) {	//リストの要素
					((DList) obj).append((DNode) getCreateObject());
				} else {	//フィールド=値
					int eq = buffer.indexOf('=', idx);
					String key = buffer.substring(idx, eq).trim();
					idx = eq + 1;
					if (obj == awt) {
						awt.put(key, readValue());
						continue;
					}
					// Any other field type is either the literal null or a nested object read by a
					// recursive call.
					Field f = obj.getClass().getField(key);
					Class<?> type = f.getType();
					if (type == int.class)
						f.setInt(obj, Integer.parseInt(readValue().trim()));
					else if (type == boolean.class)
						f.setBoolean(obj, Boolean.parseBoolean(readValue().trim()));
					else if (type == String.class)
						f.set(obj, readValue());
					else if (readNull())
						f.set(obj, null);
					else
						f.set(obj, getCreateObject());
				}
			}
			// Step past the closing bracket so the caller continues after this object.
			idx++;
			if (className.equals("java.awt.Color"))
				return new Color(Integer.parseInt(awt.get("r")), Integer.parseInt(awt.get("g")), Integer.parseInt(awt.get("b")));
			if (className.equals("java.awt.Font")) {
				String style = awt.get("style");
				return new Font(awt.get("name"), (style.contains("bold") ? Font.BOLD : 0) | (style.contains("italic") ? Font.ITALIC : 0),
						Integer.parseInt(awt.get("size")));
			}
			return obj;
		} catch (Exception e) {
			throw new IllegalArgumentException(className + " を作れません", e);
		}
	}
}
