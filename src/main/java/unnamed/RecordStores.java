package unnamed;

import java.io.UnsupportedEncodingException;

import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;
import javax.microedition.rms.RecordStoreNotFoundException;
import javax.microedition.rms.RecordStoreNotOpenException;

/**
 * Record store helpers.
 *
 */
public final class RecordStores {

    /**
     * Holds no state, and every method is static. scoreTable must be assigned before readRecord is
     * called.
     */
    public static final RecordStores instance = new RecordStores();
    
    private RecordStores() { }
    
    /**
    * SaveManager instance.
    */
    public static SaveManager scoreTable = null;
    
    /**
     * Opens a record store with the given name, creating it if it does not exist.
     * @param recordStoreName the name of the record store to be opened 
     * @param createIfNecessary this parameter is ignored since the record store are created by default.
     * @return recordStore the reference to the RecordStore object to be returned
     */    
    public static RecordStore openStore(String recordStoreName, boolean createIfNecessary){
        
        // createIfNecessary has no effect; the store is always opened with create set to true. Any
        // failure is caught and null is returned, so callers must handle null.
        RecordStore recordStore = null;
        
        // The specific exceptions must be caught before RecordStoreException, their superclass, or
        // the compiler rejects them as unreachable.
        try{
            //create the record store if it does not exist.
            recordStore = RecordStore.openRecordStore(recordStoreName, true);
        }
        catch(RecordStoreFullException e){
            // Handle RMS Storage Full exception
            e.printStackTrace();
        }
        catch(RecordStoreNotFoundException e){
        }
        catch(RecordStoreException e){
            // Handle general RMS exception
            e.printStackTrace();
        }
        
        return recordStore;
    }
    
    /**
    * Closes the record store if it is open.
    * @param recordStore the RecordStore object to be closed
    */ 
    public static void closeStore(RecordStore recordStore){
        // A null store is ignored, and so is a store that is not open. RMS keeps a store open
        // until it is closed as many times as it was opened, so each open needs a matching close.
        try{
        //close the record store if it exists
            if (recordStore == null) {
                return;
            }
            recordStore.closeRecordStore();
        }
        catch(RecordStoreNotOpenException e){
        }
        catch(RecordStoreException e){
            // Handle general RMS exception
            e.printStackTrace();
        }
    }
    
    /**
    * Deletes the specified record store.
    * @param recordStoreName the name of the RecordStore to be deleted
    */ 
    public static void deleteStore(String recordStoreName){
        try{
            // A missing store is not an error. RMS refuses to delete a store that is still open;
            // that RecordStoreException is only printed.
            RecordStore.deleteRecordStore(recordStoreName);
        }
        catch(RecordStoreNotFoundException e){
        }
        catch(RecordStoreException e){
            // Handle general RMS exception
            e.printStackTrace();
        }
    }

    /**
    * Adds a record to an open record store. The String parameter is
    * converted to a UTF-8 byte array.
    * @param recordStore the record store to which this record will be added
    * @param rank the string to be written into the record store
    * @return the id of the new record, or zero on failure.
    */ 
    public static int addRecord(RecordStore recordStore, String rank){
        // Zero marks failure. RMS record ids start at 1, so a real id is never zero.
        int recordID = 0;
        
        try{
            if (recordStore == null) {
                return recordID;
            }
            
                // The string is stored as UTF-8, so the record length is in bytes, not characters.
                byte[] recordBytes = rank.getBytes("UTF-8");
                
                //add the record and return the id.
                recordID = recordStore.addRecord(recordBytes, 0, recordBytes.length);
        }
        catch(RecordStoreNotOpenException e){
            e.printStackTrace();
        }
        catch(RecordStoreFullException e){
            // Handle RMS Storage Full exception
            e.printStackTrace();
        }
        catch(RecordStoreException e){
            // Handle general RMS exception
            e.printStackTrace();
        }
        catch(UnsupportedEncodingException e){
            // Handle encoding exception
            e.printStackTrace();
        }
        //return zero if no records were added.
        return recordID;
    }

    /**
    * Overwrites the first record of an open record store. The String
    * parameter is converted to a UTF-8 byte array.
    * @param recordStore the record store in which this record will be written
    * @param recordString the string to be written into the record store
    */ 
    public static void setRecord(RecordStore recordStore, String recordString, int recordID){
        
        try{
            // The write always targets record 1, the id RMS gives the first record added to a new
            // store. If that record does not exist, InvalidRecordIDException is printed and
            // nothing changes.
            if (recordStore == null) {
                return;
            }
            byte[] recordBytes = recordString.getBytes("UTF-8");
            //overwrite the first record.
            recordStore.setRecord(1, recordBytes, 0, recordBytes.length);
        }
        catch(RecordStoreNotOpenException e){
            e.printStackTrace();
        }
        catch(InvalidRecordIDException e){
            e.printStackTrace();
        }
        catch(RecordStoreFullException e){
            // Handle RMS Storage Full exception
            e.printStackTrace();
        }
        catch(RecordStoreException e){
            // Handle general RMS exception
            e.printStackTrace();
        }
        catch(UnsupportedEncodingException e){
            // Handle encoding exception
            e.printStackTrace();
        }
    }
    
    /**
    * Reads the record specified by the record ID in the record store.
    * @param recordStore the record store object to obtain a record.
    * @param recordID the order number of the record saved in the record store.
    * @return the string array representing the name and completion time.
    */ 
    public static String[] readRecord(RecordStore recordStore, int recordID){
        // Returns null for a null store, a missing id or any read error. Otherwise scoreTable
        // splits the record on ':'.
        String[] fields = null;
        
        try{
            if (recordStore == null) {
                return fields;
            }
            final byte[] record = recordStore.getRecord(recordID);
            
            fields = scoreTable.splitFields(record, ':');
        }
        catch(RecordStoreNotOpenException e){
            // A closed store or an unknown id returns null without printing anything.
            return fields;
        }
        catch(InvalidRecordIDException e){
            return fields;
        }
        catch(RecordStoreException e){
            // Handle general RMS exception
            e.printStackTrace();
        }
        return fields;
    }
    
    /**
    * Gets the number of records that are in an open record store.
    * @param recordStore the record store object to obtain the count from.
    * @return the integer representing the number of records in the store.
    */ 
    public static int countRecords(RecordStore recordStore){
        
        // Returns 0 for an empty store and also for a null or closed one, so 0 does not prove the
        // store exists.
        try{
            if (recordStore == null) {
                return 0;
            }
            return recordStore.getNumRecords();
        }
        catch(RecordStoreNotOpenException e){
          e.printStackTrace();
        }
        return 0;
    }
}
