package taldanex;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

/**
 * Each key maps to its own record store, named by a fixed prefix plus the key, and holding a
 * single record with id 1.
 */
public final class HeroRecords
{

     /**
      * Index map: [1] is the record id, [5] is offset 0, and [6] is -1, the "no record" result.
      */
     private static int[] codes;
     public RecordSlot[] slots;

    static {
         final int[] initials1 = { 3, 1, 17, 2, 14, 0, -1 };
        HeroRecords.codes = initials1;
    }
    
    public static void writeString( String value1,  String value2)
	{
		try
		{
			writeRecord( value1,  value2.getBytes(StringDecoder.decode("3D21284A08")) );
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}

     /**
      * Returns -1 when the record is missing. Bytes are signed, so a stored 200 reads back as -56.
      */
     public static int readFirstByte( String value1)
	{
		byte[] result = readRecord( value1 );
		if( result == null)
			return codes[6];
		return result[ codes[5] ];
	}
	
     public static String readString( String value1)
	{
		byte[] value2 = readRecord( value1 );
		if( value2 == null)
			return null;
		try
		{
			return new String( value2, StringDecoder.decode("3D21284A08") );
		}
		catch( Exception e)
		{
			// Falls back to the platform default encoding.
			return new String( value2);
		}
	}
	
     /**
      * Only one check can match: 0 gives 3 slots, 1 gives 17, 2 gives 14, 3 gives 2. Any other
      * value leaves slots null.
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
        final String[] s = RecordStore.listRecordStores();
        for (int i = codes[5]; s != null && i < s.length; ++i) {
            if (s[i].equals(storeName)) {
                try {
                    RecordStore.deleteRecordStore(storeName);
                }
                catch (RecordStoreNotFoundException e) {
                    e.printStackTrace();
                }
                catch (RecordStoreException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
    
     public static void writeByte( final String key,  final int value)
	{
		try
		{
			byte[] bts = new byte[ codes[1] ]; 
			// Only the low 8 bits are kept, so 300 is stored as 44.
			bts[ codes[5] ] = (byte)value;
			writeRecord(key, bts);
		}
		catch( Exception e) {}
	}
    
     public static  byte[] readRecord( final String storeName) {
        final int id = codes[1];
        byte[] encodedData = null;
        try {
             // Opens with create set to false, so a key never written yields null instead of an
             // empty store.
             RecordStore recordstore = RecordStore.openRecordStore( StringDecoder.decode("1E1F").concat( String.valueOf( storeName ) ), codes[5] != 0);
            // Closed even when record 1 is missing or unreadable.
            try {
                encodedData = recordstore.getRecord( id );
            } finally {
                recordstore.closeRecordStore();
            }
			new StringBuffer( StringDecoder.decode("041A0F0310465C4348") )
			.append( storeName )
			.append( StringDecoder.decode("48190B09440911") )
			.append( encodedData.length );
			Log.trace();
        }
        catch (Exception e) {
			Log.trace();
			return null;
        }
        return encodedData;
    }
    
     /**
      * Deletes every record store of the suite, not only the prefixed ones.
      */
     public static void deleteAll() {
        Log.trace();
        try {
            final String[] s = RecordStore.listRecordStores();
            if (s == null) {
                return;
            }
            for (int u = codes[5]; u < s.length; ++u) {
                if (s[u] != null) {
					new StringBuffer( StringDecoder.decode("06140302100911") ).append( s[u] ); Log.trace();
                    RecordStore.deleteRecordStore(s[u]);
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
     public static void writeRecord( final String storeName,  final byte[] data) {
        final int id = codes[1];
        try {
			new StringBuffer( StringDecoder.decode("1B14180210465C4348") )
			.append( storeName )
			.append( StringDecoder.decode("48190B09440911") )
			.append( data.length ); Log.trace();
             // Creates the store if it is absent.
             RecordStore recordstore = RecordStore.openRecordStore( StringDecoder.decode("1E1F").concat( String.valueOf( storeName ) ), id != 0);
            // In a fresh store the first added record gets id 1. Later writes overwrite that
            // record. The store is closed even when the write fails.
            try {
                if (recordstore.getNumRecords() > 0) {
                    recordstore.setRecord(id, data, codes[5], data.length);
                }
                else {
                    recordstore.addRecord(data, codes[5], data.length);
                }
            } finally {
                recordstore.closeRecordStore();
            }
        }
        catch (Exception ex) {
			Log.trace();
        }
    }
	
}
