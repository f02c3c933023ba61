/*
 * Keeps a static table of name-and-kind entries and persists it as a single HeroRecords record.
 * save writes a short count, then a UTF name and a kind byte for each entry. load reads them back
 * in that order and swaps the result in as the table. Both methods use the same decoded record
 * key, so the two layouts must change together.
 */
package taldanex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class TableEntry 
{
    public String name;
    /**
     * One byte per entry, written with writeByte and read back with readByte.
     */
    private byte kind;
    
    public TableEntry(String name, byte kind)
    {
        this.name = name;
        this.kind = kind;
    }
    
    /******************/
    /*** Table ***/
    /******************/
    
    private static int [] start = {0};
    public static BoundedVector table = new BoundedVector("");
    private static BoundedVector loaded= new BoundedVector(""); 
    
    public static void load()
    {
        BoundedVector files = new BoundedVector("");
        byte [] data = HeroRecords.readRecord(StringDecoder.decode("21180F0055675E451A160B"));  
        // With no stored record, table keeps its current entries and only the Reporter write runs.
        if(data==null) 
        {
            Reporter.flush().write(files);
            return;
        }
        // Reset before parsing so entries from an earlier load are not mixed into this one.
        loaded = new BoundedVector("");
        ByteArrayInputStream input = new ByteArrayInputStream(data);
        DataInputStream stream = new DataInputStream(input);  
        // If reading fails partway, entries read before the failure stay in loaded and table keeps
        // what it had; a full read becomes the table that save writes.
        try
        {                    
            short count = stream.readShort();
            String names[] = new String[count];
            byte kinds[] = new byte[count];
            // start[0] is 0, so the loop covers indexes 0 to count-1.
            for(int i=start[0];i<count;i++)
            {
                names[i]=stream.readUTF();
                kinds[i]=stream.readByte();
                loaded.addElement
                (new TableEntry(names[i],kinds[i]));
            }
            stream.close();
            table = loaded;
        }catch (IOException error){error.printStackTrace();}            
        new StringBuffer(StringDecoder.decode("1E264E14594E540D48"))
                .append(table.size())
                .append(StringDecoder.decode("48033C2A6314425912105347"))
                .append(loaded.size());
        // Runs after the table swap, so the view sees the newly read entries.
        GameView.refresh();
        Reporter.flush().write(files);
    }
    
    public static void save()
    {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        DataOutputStream stream = new DataOutputStream(output);
        try
        {            
            // The count is stored as a 16-bit short, so load gets the same count back only for
            // tables of up to 32767 entries.
            stream.writeShort(table.size());
            for(int i=start[0];i<table.size();i++)
            {
                stream.writeUTF(((TableEntry)table.elementAt(i)).name);
                stream.writeByte(((TableEntry)table.elementAt(i)).kind);
            }
            // Reached only after every entry has been serialized, so an exception part way through
            // leaves the stored record unchanged.
            HeroRecords.writeRecord(StringDecoder.decode("21180F0055675E451A160B"),
                    output.toByteArray());
            stream.close();
        }catch (Exception error){error.printStackTrace();}
    }
}
