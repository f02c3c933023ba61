/*
 * Stores small values in MIDP record stores. Each key gets its own store, named by a fixed prefix
 * plus the key, and the value lives in record 1. writeString and writeByte turn values into bytes
 * and pass them to writeRecord, which creates the store when needed. readString and readFirstByte
 * go through readRecord, which never creates a store and returns null on any failure. The codes
 * table supplies the indices, sizes and defaults.
 */
package taldanex;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

public final class HeroRecords
{

     /**
      * Index 5 holds 0, index 1 holds 1 and index 6 holds -1; the constructor uses indices 0 to 4
      * as slot counts.
      */
     private static int[] codes;
     public RecordSlot[] slots;

    static {
        HeroRecords.codes = new int[] { 3, 1, 17, 2, 14, 0, -1 };
    }
    
    /**
     * Any failure, including an unsupported encoding, is printed and dropped, so the caller cannot
     * tell whether the value was stored.
     */
    public static void writeString( String key,  String value)
	{
		try
		{
			writeRecord( key,  value.getBytes(StringDecoder.decode("3D21284A08")) );
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}

     /**
      * Returns -1 when the record cannot be read; otherwise it returns the signed first byte, so a
      * stored 200 reads back as -56.
      */
     public static int readFirstByte( String key)
	{
		byte[] result = readRecord( key );
		if( result == null)
			return codes[6];
		return result[ codes[5] ];
	}
	
     public static String readString( String key)
	{
		byte[] data = readRecord( key );
		if( data == null)
			return null;
		try
		{
			// If the named encoding is unsupported, the fallback below decodes with the platform
			// default charset.
			return new String( data, StringDecoder.decode("3D21284A08") );
		}
		catch( Exception e)
		{
			return new String( data);
		}
	}
	
     /**
      * numRecords 0, 1, 2 and 3 give 3, 17, 14 and 2 slots; any other value leaves slots null.
      */
     public HeroRecords( final int numRecords) {
        if (numRecords == 0) {
            this.slots = new RecordSlot[codes[0]];
        }
        if (numRecords == codes[1]) {
            this.slots = new RecordSlot[codes[2]];
        }
        if (numRecords == codes[3]) {
            this.slots = new RecordSlot[codes[4]];
        }
        if (numRecords == codes[0]) {
            this.slots = new RecordSlot[codes[3]];
        }
    }

     public HeroRecords() {}
    
     public static void deleteStore( final String storeName) {
        final String[] names = RecordStore.listRecordStores();
        // listRecordStores gives null when the suite owns no stores, hence the guard; a failed
        // deletion is only printed.
        for (int i = codes[5]; names != null && i < names.length; ++i) {
            if (names[i].equals(storeName)) {
                try {
                    RecordStore.deleteRecordStore(storeName);
                }
                catch (RecordStoreNotFoundException e) {
                    e.printStackTrace();
                }
                catch (RecordStoreException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    
     /**
      * Only the low 8 bits of value are kept, so 300 is stored as 44; errors are ignored.
      */
     public static void writeByte( final String key,  final int value)
	{
		try
		{
			byte[] bytes = new byte[ codes[1] ]; 
			bytes[ codes[5] ] = (byte)value;
			writeRecord(key, bytes);
		}
		catch( Exception e) {}
	}
    
     public static  byte[] readRecord( final String key) {
        final int id = codes[1];
        byte[] data = null;
        try {
             // The create flag is false, so a key with no store throws and yields null instead of
             // creating an empty store.
             RecordStore store = RecordStore.openRecordStore( StringDecoder.decode("1E1F").concat( String.valueOf( key ) ), codes[5] != 0);
            // Closed even when record 1 is missing or unreadable.
            try {
                data = store.getRecord( id );
            } finally {
                store.closeRecordStore();
            }
			new StringBuffer( StringDecoder.decode("041A0F0310465C4348") )
			.append( key )
			.append( StringDecoder.decode("48190B09440911") )
			.append( data.length );
			Log.trace();
        }
        catch (Exception e) {
			Log.trace();
			return null;
        }
        return data;
    }
    
     public static void deleteAll() {
        Log.trace();
        try {
            final String[] names = RecordStore.listRecordStores();
            if (names == null) {
                return;
            }
            // Deletes every store the suite owns, not only ones written here; one exception stops
            // the remaining deletions.
            for (int i = codes[5]; i < names.length; ++i) {
                if (names[i] != null) {
					new StringBuffer( StringDecoder.decode("06140302100911") ).append( names[i] ); Log.trace();
                    RecordStore.deleteRecordStore(names[i]);
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
     public static void writeRecord( final String key,  final byte[] data) {
        final int id = codes[1];
        try {
			new StringBuffer( StringDecoder.decode("1B14180210465C4348") )
			.append( key )
			.append( StringDecoder.decode("48190B09440911") )
			.append( data.length ); Log.trace();
             // The create flag is true here, so the first write for a key creates its store.
             RecordStore store = RecordStore.openRecordStore( StringDecoder.decode("1E1F").concat( String.valueOf( key ) ), id != 0);
            // In a fresh store the first added record gets id 1. Later writes overwrite that
            // record. The store is closed even when the write fails.
            try {
                if (store.getNumRecords() > 0) {
                    store.setRecord(id, data, codes[5], data.length);
                }
                else {
                    store.addRecord(data, codes[5], data.length);
                }
            } finally {
                store.closeRecordStore();
            }
        }
        catch (Exception ex) {
			// Failures, including a null data array, are logged and not rethrown.
			Log.trace();
        }
    }
	
}
