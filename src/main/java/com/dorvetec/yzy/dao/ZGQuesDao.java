/*
 * Persists ZGQues objects in the ZGQUES table via greenDAO's AbstractDao, keyed by the string
 * examInputId. Properties ordinals tie the schema together: createTable lists columns in that
 * order, bindValues binds field n at parameter n + 1, and readKey and readEntity read field n from
 * column offset + n. Here the int isSucceed sits at ordinal 2, so fields that XZQUES also has sit
 * at other positions; userId, for example, is ordinal 4 here but 1 there. A column change has to
 * be made in Properties, createTable, both bindValues overloads and both readEntity methods
 * together.
 */
package com.dorvetec.yzy.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import bean.ZGQues;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ZGQUES".
*/
public class ZGQuesDao extends AbstractDao<ZGQues, String> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "ZGQUES";

    /**
     * Properties of entity ZGQues.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only ExamInputId is marked as primary key; as ordinal 0 it is parameter 1 and cursor
         * column offset + 0.
         */
        public final static Property ExamInputId = new Property(0, String.class, "examInputId", true, "EXAM_INPUT_ID");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        /**
         * IsSucceed is the single int property. It follows path rather than ending the list, so
         * every later field is one slot further on: userId is ordinal 4 and parameter 5.
         */
        public final static Property IsSucceed = new Property(2, int.class, "isSucceed", false, "IS_SUCCEED");
        public final static Property ExamModuleId = new Property(3, String.class, "examModuleId", false, "EXAM_MODULE_ID");
        public final static Property UserId = new Property(4, String.class, "userId", false, "USER_ID");
        public final static Property ExamPaperType = new Property(5, String.class, "examPaperType", false, "EXAM_PAPER_TYPE");
        public final static Property HomeworkId = new Property(6, String.class, "homeworkId", false, "HOMEWORK_ID");
        public final static Property SpokenId = new Property(7, String.class, "spokenId", false, "SPOKEN_ID");
        public final static Property BatchId = new Property(8, String.class, "batchId", false, "BATCH_ID");
        public final static Property ExamId = new Property(9, String.class, "examId", false, "EXAM_ID");
        public final static Property Kind = new Property(10, String.class, "kind", false, "KIND");
        public final static Property Type = new Property(11, String.class, "type", false, "TYPE");
        public final static Property Score = new Property(12, String.class, "score", false, "SCORE");
        public final static Property Id = new Property(13, String.class, "id", false, "ID");
        public final static Property Num = new Property(14, String.class, "num", false, "NUM");
        public final static Property DeviceType = new Property(15, String.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property RecordingTime = new Property(16, String.class, "recordingTime", false, "RECORDING_TIME");
        public final static Property ShuobaDir = new Property(17, String.class, "shuobaDir", false, "SHUOBA_DIR");
    }


    /**
     * Builds the DAO from config alone, without a session.
     */
    public ZGQuesDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the DaoSession to AbstractDao along with config.
     */
    public ZGQuesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The IF NOT EXISTS prefix makes creation a no-op on an existing table; without it,
        // execSQL fails in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns follow the Properties ordinals exactly. EXAM_INPUT_ID and IS_SUCCEED are the
        // only NOT NULL columns, and IS_SUCCEED is third, not last.
        db.execSQL("CREATE TABLE " + constraint + "\"ZGQUES\" (" + //
                "\"EXAM_INPUT_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: examInputId
                "\"PATH\" TEXT," + // 1: path
                "\"IS_SUCCEED\" INTEGER NOT NULL," + // 2: isSucceed
                "\"EXAM_MODULE_ID\" TEXT," + // 3: examModuleId
                "\"USER_ID\" TEXT," + // 4: userId
                "\"EXAM_PAPER_TYPE\" TEXT," + // 5: examPaperType
                "\"HOMEWORK_ID\" TEXT," + // 6: homeworkId
                "\"SPOKEN_ID\" TEXT," + // 7: spokenId
                "\"BATCH_ID\" TEXT," + // 8: batchId
                "\"EXAM_ID\" TEXT," + // 9: examId
                "\"KIND\" TEXT," + // 10: kind
                "\"TYPE\" TEXT," + // 11: type
                "\"SCORE\" TEXT," + // 12: score
                "\"ID\" TEXT," + // 13: id
                "\"NUM\" TEXT," + // 14: num
                "\"DEVICE_TYPE\" TEXT," + // 15: deviceType
                "\"RECORDING_TIME\" TEXT," + // 16: recordingTime
                "\"SHUOBA_DIR\" TEXT );"); // 17: shuobaDir
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is ignored; with false, execSQL fails on it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ZGQUES\"";
        db.execSQL(sql);
    }

    /**
     * Binds the entity into a greenDAO DatabaseStatement; the SQLiteStatement overload below must
     * stay identical in parameter numbers.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ZGQues entity) {
        // A reused statement would otherwise keep earlier values in the slots that the null checks
        // below leave unbound.
        stmt.clearBindings();
 
        String examInputId = entity.getExamInputId();
        if (examInputId != null) {
            // An unset examInputId leaves parameter 1 NULL, which the NOT NULL primary key rejects
            // on insert.
            stmt.bindString(1, examInputId);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
        // Bound without a null check since the int cannot be null; it widens to long for the
        // INTEGER column.
        stmt.bindLong(3, entity.getIsSucceed());
 
        // From here each field binds at its ordinal + 1, e.g. examModuleId, ordinal 3, binds to
        // parameter 4.
        String examModuleId = entity.getExamModuleId();
        if (examModuleId != null) {
            stmt.bindString(4, examModuleId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
 
        String examPaperType = entity.getExamPaperType();
        if (examPaperType != null) {
            stmt.bindString(6, examPaperType);
        }
 
        String homeworkId = entity.getHomeworkId();
        if (homeworkId != null) {
            stmt.bindString(7, homeworkId);
        }
 
        String spokenId = entity.getSpokenId();
        if (spokenId != null) {
            stmt.bindString(8, spokenId);
        }
 
        String batchId = entity.getBatchId();
        if (batchId != null) {
            stmt.bindString(9, batchId);
        }
 
        String examId = entity.getExamId();
        if (examId != null) {
            stmt.bindString(10, examId);
        }
 
        String kind = entity.getKind();
        if (kind != null) {
            stmt.bindString(11, kind);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(12, type);
        }
 
        String score = entity.getScore();
        if (score != null) {
            stmt.bindString(13, score);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(14, id);
        }
 
        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(15, num);
        }
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(16, deviceType);
        }
 
        String recordingTime = entity.getRecordingTime();
        if (recordingTime != null) {
            stmt.bindString(17, recordingTime);
        }
 
        String shuobaDir = entity.getShuobaDir();
        if (shuobaDir != null) {
            // shuobaDir is the last parameter, 18; a new column would be parameter 19 and needs
            // matching changes in createTable and readEntity.
            stmt.bindString(18, shuobaDir);
        }
    }

    /**
     * Android SQLiteStatement variant of the binding above, with the same parameter layout 1 to
     * 18.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ZGQues entity) {
        // Cleared so unbound (null) fields become NULL instead of keeping the previous entity's
        // values.
        stmt.clearBindings();
 
        String examInputId = entity.getExamInputId();
        if (examInputId != null) {
            stmt.bindString(1, examInputId);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
        stmt.bindLong(3, entity.getIsSucceed());
 
        String examModuleId = entity.getExamModuleId();
        if (examModuleId != null) {
            stmt.bindString(4, examModuleId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
 
        String examPaperType = entity.getExamPaperType();
        if (examPaperType != null) {
            stmt.bindString(6, examPaperType);
        }
 
        String homeworkId = entity.getHomeworkId();
        if (homeworkId != null) {
            stmt.bindString(7, homeworkId);
        }
 
        String spokenId = entity.getSpokenId();
        if (spokenId != null) {
            stmt.bindString(8, spokenId);
        }
 
        String batchId = entity.getBatchId();
        if (batchId != null) {
            stmt.bindString(9, batchId);
        }
 
        String examId = entity.getExamId();
        if (examId != null) {
            stmt.bindString(10, examId);
        }
 
        String kind = entity.getKind();
        if (kind != null) {
            stmt.bindString(11, kind);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(12, type);
        }
 
        String score = entity.getScore();
        if (score != null) {
            stmt.bindString(13, score);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(14, id);
        }
 
        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(15, num);
        }
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(16, deviceType);
        }
 
        String recordingTime = entity.getRecordingTime();
        if (recordingTime != null) {
            stmt.bindString(17, recordingTime);
        }
 
        String shuobaDir = entity.getShuobaDir();
        if (shuobaDir != null) {
            stmt.bindString(18, shuobaDir);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns the key from the first column of this entity's block, offset + 0, or null if
        // that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ZGQues readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, with the int isSucceed third. Text columns
        // are null-checked so SQL NULL maps to Java null.
        ZGQues entity = new ZGQues( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // examInputId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // path
            cursor.getInt(offset + 2), // isSucceed
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // examModuleId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // examPaperType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // homeworkId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // spokenId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // batchId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // examId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // kind
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // type
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // score
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // id
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // num
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // deviceType
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // recordingTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // shuobaDir
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ZGQues entity, int offset) {
        // Refreshes an existing instance field by field, key included, reading the same columns as
        // the constructor path above.
        entity.setExamInputId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Read without isNull because IS_SUCCEED is NOT NULL.
        entity.setIsSucceed(cursor.getInt(offset + 2));
        entity.setExamModuleId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setExamPaperType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHomeworkId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSpokenId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBatchId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setExamId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setKind(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setScore(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNum(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDeviceType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRecordingTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setShuobaDir(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ZGQues entity, long rowId) {
        // rowId is not used; the string key was already on the entity before the insert and is
        // returned as is.
        return entity.getExamInputId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ZGQues entity) {
        // A null entity yields a null key rather than a dereference.
        if(entity != null) {
            return entity.getExamInputId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ZGQues entity) {
        // Reads from entity without a null check, so callers pass a non-null entity; true whenever
        // examInputId is set.
        return entity.getExamInputId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true; setters exist for every column, which the three-argument readEntity needs
        // to refresh instances in place.
        return true;
    }
    
}
