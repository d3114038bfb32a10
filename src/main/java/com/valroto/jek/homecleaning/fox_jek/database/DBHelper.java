/*
 * Keeps a local SQLite database with two tables: recent searched locations and a cart. onCreate
 * builds both tables through createRecentSearchLocationTable. insertSearchLocationData first asks
 * isSearchLocationInserted whether a row with the same latitude and longitude exists, and inserts
 * only when none does, so the coordinates act as the uniqueness key. dsClearCartTable empties the
 * cart table without dropping it. insertSearchLocationData (when it inserts) and dsClearCartTable
 * close the handle they got from getWritableDatabase.
 */
package com.valroto.jek.homecleaning.fox_jek.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBHelper extends SQLiteOpenHelper {
    /**
     * SQLiteOpenHelper compares this value with the version stored in the file when the database
     * is opened, and raising it makes that open run onUpgrade.
     */
    private static final int DB_VERSION = 1;
    private static final String FIELD_ID = "id";
    private static final String FIELD_PLACE_NAME = "place_name";
    private static final String FIELD_PLACE_SECONDARY_NAME = "place_secondary_name";
    private static final String FIELD_LAT = "place_lat";
    private static final String FIELD_LONG = "place_long";
    private static final String TABLE_RECENT_SEARCH_LOCATION = "recentLocation";

 // Add Product To Cart Table
    private static final String TABLE_DS_CART = "dsCartTable";
    private static final String DS_ID = "dsId";
    private static final String DS_PRODUCT_ID = "dsProductId";
    private static final String DS_PRODUCT_NAME = "dsProductName";
    private static final String DS_PRODUCT_IMAGE = "dsProductImage";
    private static final String DS_PRODUCT_TYPE = "dsProductType";
    private static final String DS_PRODUCT_PRICE = "dsProductPrice";
    private static final String DS_PRODUCT_DISCOUNT_PRICE = "dsProductDiscountPrice";
    private static final String DS_PRODUCT_COUNT = "dsProductCount";
    private static final String DS_PRODUCT_TOTAL_AMOUNT = "dsProductTotalAmount";
    private static final String PRODUCT_OFFER_CALCULATION = "productOfferCalculation";
    private static final String TAG = "===dsAddProduct";

    public DBHelper(Context context) {
        // The file name comes from the app package, so a package a.b gives a database named
        // a.b_DB.
        super(context, context.getPackageName() + "_DB", null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        createRecentSearchLocationTable(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase,int oldVersion, int newVersion) {
        // Drops tables according to the version being upgraded from, then calls onCreate to build
        // the tables again; rows in a dropped table do not survive the upgrade.
        switch (oldVersion) {
            case 1:
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_RECENT_SEARCH_LOCATION);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_DS_CART);
                break;
            case 2:
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_DS_CART);
                break;
        }
        onCreate(sqLiteDatabase);
    }

    private void createRecentSearchLocationTable(SQLiteDatabase sqLiteDatabase) {
        // SQLite gives the DOUBLE type REAL affinity, so the coordinates are stored and compared
        // as floating-point numbers.
        sqLiteDatabase.execSQL("CREATE TABLE " + TABLE_RECENT_SEARCH_LOCATION + "(" + FIELD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + FIELD_PLACE_NAME + " TEXT," + FIELD_PLACE_SECONDARY_NAME + " TEXT," + FIELD_LAT + " DOUBLE," + FIELD_LONG + " DOUBLE" + " )");
        // Each cart row gets its own autoincrement dsId, so the same dsProductId can appear in
        // several rows; nothing in this class merges them.
        sqLiteDatabase.execSQL("CREATE TABLE " + TABLE_DS_CART + " ( "
                + DS_ID + " INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + DS_PRODUCT_ID + " INTEGER ,"
                + DS_PRODUCT_NAME + " TEXT ,"
                + DS_PRODUCT_IMAGE + " TEXT ,"
                + DS_PRODUCT_TYPE + " INTEGER ,"
                + DS_PRODUCT_PRICE + " REAL ,"
                + DS_PRODUCT_DISCOUNT_PRICE + " REAL ,"
                + DS_PRODUCT_COUNT + " INTEGER ,"
                + DS_PRODUCT_TOTAL_AMOUNT + " REAL"
                + "  ) "
        );
    }

    public void insertSearchLocationData(String placeName, String placeSecondaryName, double latitude, double longitude) {
        // The duplicate check runs before the write, so only coordinates decide a repeat. For
        // example, after a row 'Home' at (12.5, 77.1), a later 'Office' at (12.5, 77.1) is not
        // stored.
        boolean isLocationInserted = isSearchLocationInserted(latitude, longitude);
        Log.d(TAG, "insertSearchLocationData: " + isLocationInserted + "=" + placeName + "," + placeSecondaryName + "," + latitude + "," + longitude);
        if (!isLocationInserted) {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put(FIELD_PLACE_NAME, placeName);
            cv.put(FIELD_PLACE_SECONDARY_NAME, placeSecondaryName);
            cv.put(FIELD_LAT, latitude);
            cv.put(FIELD_LONG, longitude);
            db.insert(TABLE_RECENT_SEARCH_LOCATION, null, cv);
            // getWritableDatabase hands back the same cached handle that isSearchLocationInserted
            // used, so this close also ends the handle from that check; when the row already
            // existed, this branch is skipped and nothing is closed.
            if (db.isOpen()) {
                db.close();
            }
        }
    }

    private boolean isSearchLocationInserted(double latitude, double longitude) {
        // The doubles are appended in Java's decimal form, so 12.5 becomes place_lat = 12.5, and a
        // row matches only when it equals the stored value exactly.
        String selectRow = "select * from " + TABLE_RECENT_SEARCH_LOCATION + " WHERE " + FIELD_LAT + " = " + latitude + " and " + FIELD_LONG + " = " + longitude ;
        Log.d(TAG, "isInserted: " + selectRow);
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectRow, null);
        // Any matching row counts as already inserted, and the cursor is closed on both paths
        // before the method returns.
        if (cursor.getCount() > 0) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }


    //Delete Products from the database
    public void dsClearCartTable(){
        SQLiteDatabase database = this.getWritableDatabase();
        // Removes every row but keeps the table. Because the key is AUTOINCREMENT, SQLite keeps
        // its counter, so new dsId values continue past the deleted ones.
        database.execSQL("DELETE FROM "+ TABLE_DS_CART) ;
        database.close();
    }

}
