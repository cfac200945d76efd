/*
 * Serializes a DecimalSpec through its own writeTo and readFrom instead of default field handling,
 * since data is transient; both hooks first create an empty DecimalSpec when data is null.
 */
package app.decimal;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Serialization proxy
 */
public class SerializableHolder implements Serializable {
	private static final long serialVersionUID = 4095518955889349243L;
	
	public transient DecimalSpec data;
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		if (data == null) {
			data = new DecimalSpec();
		}
		data.readFrom(in);
	}
	
	private void writeObject(ObjectOutputStream out) throws IOException {
		if (data == null) {
			data = new DecimalSpec();
		}
		data.writeTo(out);
	}
}
