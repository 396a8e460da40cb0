/*
 * Implements VersionedParcel over an Android Parcel, storing each field as a record: an int with
 * the record's size, an int with the field id, then the value. setOutputField opens a record with
 * a zero size placeholder, and closeField goes back to patch in the real size, so records are
 * written one after another. On reading, readField jumps from header to header by the stored sizes
 * until it meets the asked id or the end bound. Sub-parcels share the parent's Parcel and its
 * three reflection caches.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import util.FilePathUtil;

import java.lang.reflect.Method;

public final class ParcelVersionedParcel extends VersionedParcel {
  public final Parcel parcel;
  public final int startPosition;
  public final int endPosition;
  public final String indent;
  /**
   * Maps each field id to the offset of its size placeholder, so closeField can seek back to it.
   */
  public final SparseIntArray positions = new SparseIntArray();
  /**
   * Id of the record open for writing; -1 means none, so the first closeField writes nothing.
   */
  public int markPosition = -1;
  /**
   * Id from the last record header read; -1 before any header is read.
   */
  public int currentKey = -1;
  /**
   * Offset of the next record header to read; it starts at startPosition.
   */
  public int readPosition;

  @Override // androidx.versionedparcelable.VersionedParcel
  public final VersionedParcel createSubParcel() {
    Parcel parcel = this.parcel;
    int p = parcel.dataPosition();
    int i2 = this.readPosition;
    return new ParcelVersionedParcel(parcel, p, i2 == this.startPosition ? this.endPosition : i2, FilePathUtil.buildString(new StringBuilder(), this.indent, "  "), mReadCache, mWriteCache, mParcelizerCache);
  }

  public ParcelVersionedParcel(Parcel parcel) {
    // Covers the parcel from its current position to its data size, with fresh empty caches and no
    // indent.
    this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
  }

  public ParcelVersionedParcel(Parcel parcel, int start, int end, String indent, ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> typeCache) {
    super(readCache, writeCache, typeCache);
    this.parcel = parcel;
    this.startPosition = start;
    this.endPosition = end;
    this.readPosition = start;
    this.indent = indent;
  }

  @Override // androidx.versionedparcelable.VersionedParcel
  public final void closeField() {
    // The size is measured from the placeholder itself, so it counts the size and id ints: a
    // record opened at 100 whose value ends at 116 gets 16. The position is then restored so
    // writing goes on after the record.
    int i2 = this.markPosition;
    if (i2 >= 0) {
      int i3 = this.positions.get(i2);
      Parcel parcel = this.parcel;
      int endOffset = parcel.dataPosition();
      parcel.setDataPosition(i3);
      parcel.writeInt(endOffset - i3);
      parcel.setDataPosition(endOffset);
    }
  }

  @Override // androidx.versionedparcelable.VersionedParcel
  public final boolean readBoolean() {
    return this.parcel.readInt() != 0;
  }

  @Override // androidx.versionedparcelable.VersionedParcel
  public final byte[] readByteArray() {
    // A negative length stands for a null array, matching the -1 that writeByteArray writes.
    int length = this.parcel.readInt();
    if (length < 0) {
      return null;
    }
    byte[] bytes = new byte[length];
    this.parcel.readByteArray(bytes);
    return bytes;
  }

  @Override // androidx.versionedparcelable.VersionedParcel
  public final CharSequence readCharSequence() {
    return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
  }

  @Override // androidx.versionedparcelable.VersionedParcel
  public final boolean readField(int key) {
    int i2;
    while (true) {
      int i3 = this.readPosition;
      i2 = this.endPosition;
      if (i3 >= i2) {
        break;
      }
      int i4 = this.currentKey;
      if (i4 == key) {
        return true;
      }
      if (String.valueOf(i4).compareTo(String.valueOf(key)) > 0) {
        break;
      }
      this.parcel.setDataPosition(this.readPosition);
      int size = this.parcel.readInt();
      this.currentKey = this.parcel.readInt();
      this.readPosition += size;
    }
    return this.currentKey != key ? false : true;
  }

  @Override // androidx.versionedparcelable.VersionedParcel
  public final int readInt() {
    return this.parcel.readInt();
  }

  @Override // androidx.versionedparcelable.VersionedParcel
  public final <T extends Parcelable> T readParcelable() {
    // Parcelables are loaded through this class's own class loader.
    return this.parcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
  }

  @Override // androidx.versionedparcelable.VersionedParcel
  public final String readString() {
    return this.parcel.readString();
  }

  @Override // androidx.versionedparcelable.VersionedParcel
  public final void setOutputField(int fieldId) {
    closeField();
    this.markPosition = fieldId;
    this.positions.put(fieldId, this.parcel.dataPosition());
    writeInt(0);
    writeInt(fieldId);
  }

  @Override // androidx.versionedparcelable.VersionedParcel
  public final void writeBoolean(boolean val) {
    // A boolean takes a full int; readBoolean treats any nonzero value as true.
    this.parcel.writeInt(val ? 1 : 0);
  }

  @Override // androidx.versionedparcelable.VersionedParcel
  public final void writeByteArray(byte[] b) {
    if (b != null) {
      this.parcel.writeInt(b.length);
      this.parcel.writeByteArray(b);
      return;
    }
    this.parcel.writeInt(-1);
  }

  @Override // androidx.versionedparcelable.VersionedParcel
  public final void writeCharSequence(CharSequence val) {
    TextUtils.writeToParcel(val, this.parcel, 0);
  }

  @Override // androidx.versionedparcelable.VersionedParcel
  public final void writeInt(int val) {
    this.parcel.writeInt(val);
  }

  @Override // androidx.versionedparcelable.VersionedParcel
  public final void writeParcelable(Parcelable p) {
    this.parcel.writeParcelable(p, 0);
  }

  @Override // androidx.versionedparcelable.VersionedParcel
  public final void writeString(String val) {
    this.parcel.writeString(val);
  }
}
