/*
 * Maps UserInfo objects to rows of USER_INFO for greenDAO: createTable and dropTable manage the
 * table, bindValues writes an entity into a statement, and readEntity fills an entity from a
 * cursor row. The Properties ordinals, the CREATE TABLE column order, the bind indexes and the
 * cursor offsets all describe the same eighteen columns and must change together. Only the key is
 * numeric; every other column is nullable text, and null fields stay unbound.
 */
package com.dorvizo.paceanorder.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dorvizo.paceanorder.network.domain.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_INFO" (entity UserInfo, key "_id"), written in the shape greenDAO generates.
 */
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    /**
     * Table name as greenDAO sees it; the SQL in createTable and dropTable spells the same name
     * out in quotes instead of reading this constant.
     */
    public static final String TABLENAME = "USER_INFO";

    /** Columns of the table, in column order (greenDAO reads this class by reflection). */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes this the key column "_id"; each later
         * property's ordinal equals its position in the CREATE TABLE column list.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Userid = new Property(1, String.class, "userid", false, "USERID");
        public final static Property Sessionid = new Property(2, String.class, "sessionid", false, "SESSIONID");
        public final static Property Telephone = new Property(3, String.class, "telephone", false, "TELEPHONE");
        public final static Property Password = new Property(4, String.class, "password", false, "PASSWORD");
        public final static Property Username = new Property(5, String.class, "username", false, "USERNAME");
        public final static Property Hospital_id = new Property(6, String.class, "hospital_id", false, "HOSPITAL_ID");
        public final static Property Hospital_name = new Property(7, String.class, "hospital_name", false, "HOSPITAL_NAME");
        public final static Property Department_id = new Property(8, String.class, "department_id", false, "DEPARTMENT_ID");
        public final static Property Department_name = new Property(9, String.class, "department_name", false, "DEPARTMENT_NAME");
        public final static Property Position = new Property(10, String.class, "position", false, "POSITION");
        public final static Property Head_img = new Property(11, String.class, "head_img", false, "HEAD_IMG");
        public final static Property Sex = new Property(12, String.class, "sex", false, "SEX");
        public final static Property Role = new Property(13, String.class, "role", false, "ROLE");
        public final static Property Status = new Property(14, String.class, "status", false, "STATUS");
        public final static Property Porduct_push_read = new Property(15, String.class, "porduct_push_read", false, "PORDUCT_PUSH_READ");
        public final static Property System_read = new Property(16, String.class, "system_read", false, "SYSTEM_READ");
        public final static Property Patient_confirm = new Property(17, String.class, "patient_confirm", false, "PATIENT_CONFIRM");
    }

    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ifNotExists adds IF NOT EXISTS so an existing table is kept; OpenHelper.onCreate passes
     * false, in which case SQLite fails if the table already exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"USER_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"USERID\" TEXT," +
                "\"SESSIONID\" TEXT," +
                "\"TELEPHONE\" TEXT," +
                "\"PASSWORD\" TEXT," +
                "\"USERNAME\" TEXT," +
                "\"HOSPITAL_ID\" TEXT," +
                "\"HOSPITAL_NAME\" TEXT," +
                "\"DEPARTMENT_ID\" TEXT," +
                "\"DEPARTMENT_NAME\" TEXT," +
                "\"POSITION\" TEXT," +
                "\"HEAD_IMG\" TEXT," +
                "\"SEX\" TEXT," +
                "\"ROLE\" TEXT," +
                "\"STATUS\" TEXT," +
                "\"PORDUCT_PUSH_READ\" TEXT," +
                "\"SYSTEM_READ\" TEXT," +
                "\"PATIENT_CONFIRM\" TEXT);");
    }

    /**
     * ifExists adds IF EXISTS so dropping a missing table does not fail; DevOpenHelper passes true
     * on upgrade.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Earlier bindings are cleared first; otherwise a field that is null now would keep the
        // value bound for the previous entity.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite assigns the next rowid to the INTEGER
        // PRIMARY KEY column, which updateKeyAfterInsert then copies into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes are 1-based, one more than the property ordinal: userid is ordinal 1 and
        // parameter 2, patient_confirm ordinal 17 and parameter 18.
        bind(stmt, 2, entity.getUserid());
        bind(stmt, 3, entity.getSessionid());
        bind(stmt, 4, entity.getTelephone());
        bind(stmt, 5, entity.getPassword());
        bind(stmt, 6, entity.getUsername());
        bind(stmt, 7, entity.getHospital_id());
        bind(stmt, 8, entity.getHospital_name());
        bind(stmt, 9, entity.getDepartment_id());
        bind(stmt, 10, entity.getDepartment_name());
        bind(stmt, 11, entity.getPosition());
        bind(stmt, 12, entity.getHead_img());
        bind(stmt, 13, entity.getSex());
        bind(stmt, 14, entity.getRole());
        bind(stmt, 15, entity.getStatus());
        bind(stmt, 16, entity.getPorduct_push_read());
        bind(stmt, 17, entity.getSystem_read());
        bind(stmt, 18, entity.getPatient_confirm());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Skips null values, leaving the cleared parameter so the column is stored as NULL.
     */
    private static void bind(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    /**
     * Checks isNull first so a NULL column always comes back as Java null.
     */
    private static String string(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin; the key is read from
        // offset itself and the text columns from offset + 1 to offset + 17.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        UserInfo entity = new UserInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Cursor positions follow the property ordinals: with offset 0 username is column 5, and
        // with offset 3 it would be column 8.
        entity.setId(readKey(cursor, offset));
        entity.setUserid(string(cursor, offset + 1));
        entity.setSessionid(string(cursor, offset + 2));
        entity.setTelephone(string(cursor, offset + 3));
        entity.setPassword(string(cursor, offset + 4));
        entity.setUsername(string(cursor, offset + 5));
        entity.setHospital_id(string(cursor, offset + 6));
        entity.setHospital_name(string(cursor, offset + 7));
        entity.setDepartment_id(string(cursor, offset + 8));
        entity.setDepartment_name(string(cursor, offset + 9));
        entity.setPosition(string(cursor, offset + 10));
        entity.setHead_img(string(cursor, offset + 11));
        entity.setSex(string(cursor, offset + 12));
        entity.setRole(string(cursor, offset + 13));
        entity.setStatus(string(cursor, offset + 14));
        entity.setPorduct_push_read(string(cursor, offset + 15));
        entity.setSystem_read(string(cursor, offset + 16));
        entity.setPatient_confirm(string(cursor, offset + 17));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        // The row id SQLite assigned on insert becomes the entity's key, so a later update or
        // delete of the same object targets the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserInfo entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(UserInfo entity) {
        // Unlike getKey, this expects a non-null entity; a null id counts as no key, the same
        // state in which bindValues leaves the key for SQLite to assign.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
