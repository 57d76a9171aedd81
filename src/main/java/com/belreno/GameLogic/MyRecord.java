/*
 * Saves and loads four GameEngine counters as one record through GRecord, with the index choosing
 * the record slot.
 */
package com.belreno.GameLogic;

import com.belreno.GameEntry.GRecord;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class MyRecord {
	public static String rmsName = "KOMonster";

	public static void writeDB(int index) {
		GRecord.RecordWriter rWriter = new GRecord.RecordWriter() {
			// readDB reads the same four ints in this order; adding or reordering a field here
			// needs the same change there, or the values load into the wrong counters.
			public void write(DataOutputStream dos) throws IOException {
				dos.writeInt(GameEngine.daoDanNum);
				dos.writeInt(GameEngine.quanPinNum);
				dos.writeInt(GameEngine.skillNum_FuHuo);
				dos.writeInt(GameEngine.ScoreMax);
			}
		};
		GRecord.writeRecord(index, rWriter);
	}

	public static boolean readDB(int index) {
		GRecord.RecordReader rr = new GRecord.RecordReader() {
			public void read(DataInputStream dis) throws IOException {
				GameEngine.daoDanNum = dis.readInt();
				GameEngine.quanPinNum = dis.readInt();
				GameEngine.skillNum_FuHuo = dis.readInt();
				GameEngine.ScoreMax = dis.readInt();
			}
		};
		return GRecord.readRecord(index, rr);
	}
}
