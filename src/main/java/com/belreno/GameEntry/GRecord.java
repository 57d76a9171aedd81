package com.belreno.GameEntry;

import com.badlogic.gdx.utils.Base64Coder;
import com.belreno.GameLogic.MyGameCanvas;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Numbered records kept in the game's preferences, so that they outlive the app.
 */
public class GRecord {
	public interface RecordWriter {
		void write(DataOutputStream dos) throws IOException;
	}

	public interface RecordReader {
		void read(DataInputStream dis) throws IOException;
	}

	public static void writeRecord(int index, RecordWriter writer) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			writer.write(new DataOutputStream(bytes));
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		MyGameCanvas.saveData.putString("record" + index, new String(Base64Coder.encode(bytes.toByteArray())));
		MyGameCanvas.saveData.flush();
	}

	/**
	 * Returns false where no record is stored under index yet, or where it can't be read.
	 */
	public static boolean readRecord(int index, RecordReader reader) {
		if (!MyGameCanvas.saveData.contains("record" + index)) {
			return false;
		}
		byte[] bytes = Base64Coder.decode(MyGameCanvas.saveData.getString("record" + index));
		try {
			reader.read(new DataInputStream(new ByteArrayInputStream(bytes)));
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
}
