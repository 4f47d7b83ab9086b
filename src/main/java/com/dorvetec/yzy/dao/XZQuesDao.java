/*
 * Maps XZQues objects to rows of the XZQUES table through greenDAO's AbstractDao, keyed by the
 * string examInputId. The ordinal of each entry in Properties sets that field's column position in
 * createTable. It also sets the statement parameter (ordinal + 1) used by both bindValues
 * overloads, and the cursor column (offset + ordinal) read by readKey and both readEntity methods.
 * Writes go entity → bindValues → statement, and reads go cursor → readEntity → entity. getKey and
 * updateKeyAfterInsert give the base class the key. Adding or reordering a column means changing
 * all of these in step.
 */
package com.dorvetec.yzy.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import bean.XZQues;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "XZQUES".
*/
public class XZQuesDao extends AbstractDao<XZQues, String> {

    /**
     * Table name for this DAO; it has to equal the quoted name in the createTable and dropTable
     * SQL.
     */
    public static final String TABLENAME = "XZQUES";

    /**
     * Properties of entity XZQues.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * ExamInputId is the only property flagged as primary key (fourth argument true). Ordinals
         * 0 to 17 are column positions, so score, ordinal 9, is parameter 10 in bindValues and
         * column offset + 9 in readEntity.
         */
        public final static Property ExamInputId = new Property(0, String.class, "examInputId", true, "EXAM_INPUT_ID");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property ExamPaperType = new Property(2, String.class, "examPaperType", false, "EXAM_PAPER_TYPE");
        public final static Property HomeworkId = new Property(3, String.class, "homeworkId", false, "HOMEWORK_ID");
        public final static Property SpokenId = new Property(4, String.class, "spokenId", false, "SPOKEN_ID");
        public final static Property BatchId = new Property(5, String.class, "batchId", false, "BATCH_ID");
        public final static Property ExamId = new Property(6, String.class, "examId", false, "EXAM_ID");
        public final static Property Kind = new Property(7, String.class, "kind", false, "KIND");
        public final static Property Type = new Property(8, String.class, "type", false, "TYPE");
        public final static Property Score = new Property(9, String.class, "score", false, "SCORE");
        public final static Property Id = new Property(10, String.class, "id", false, "ID");
        public final static Property StudentAnswer = new Property(11, String.class, "studentAnswer", false, "STUDENT_ANSWER");
        public final static Property Num = new Property(12, String.class, "num", false, "NUM");
        public final static Property DeviceType = new Property(13, String.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property RecordingTime = new Property(14, String.class, "recordingTime", false, "RECORDING_TIME");
        public final static Property ShuobaDir = new Property(15, String.class, "shuobaDir", false, "SHUOBA_DIR");
        public final static Property SpokenResult = new Property(16, String.class, "spokenResult", false, "SPOKEN_RESULT");
        /**
         * IsSucceed is the only primitive int property and maps to an INTEGER NOT NULL column,
         * which is why it is bound and read without null checks.
         */
        public final static Property IsSucceed = new Property(17, int.class, "isSucceed", false, "IS_SUCCEED");
    }


    /**
     * Builds the DAO without a session; table and column information comes from config.
     */
    public XZQuesDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above, but also hands the DaoSession to AbstractDao.
     */
    public XZQuesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this does nothing when the table already exists. With false,
        // creating an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals, because statements bind by
        // position and readEntity reads by position. Only EXAM_INPUT_ID and IS_SUCCEED are NOT
        // NULL; every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"XZQUES\" (" + //
                "\"EXAM_INPUT_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: examInputId
                "\"USER_ID\" TEXT," + // 1: userId
                "\"EXAM_PAPER_TYPE\" TEXT," + // 2: examPaperType
                "\"HOMEWORK_ID\" TEXT," + // 3: homeworkId
                "\"SPOKEN_ID\" TEXT," + // 4: spokenId
                "\"BATCH_ID\" TEXT," + // 5: batchId
                "\"EXAM_ID\" TEXT," + // 6: examId
                "\"KIND\" TEXT," + // 7: kind
                "\"TYPE\" TEXT," + // 8: type
                "\"SCORE\" TEXT," + // 9: score
                "\"ID\" TEXT," + // 10: id
                "\"STUDENT_ANSWER\" TEXT," + // 11: studentAnswer
                "\"NUM\" TEXT," + // 12: num
                "\"DEVICE_TYPE\" TEXT," + // 13: deviceType
                "\"RECORDING_TIME\" TEXT," + // 14: recordingTime
                "\"SHUOBA_DIR\" TEXT," + // 15: shuobaDir
                "\"SPOKEN_RESULT\" TEXT," + // 16: spokenResult
                "\"IS_SUCCEED\" INTEGER NOT NULL );"); // 17: isSucceed
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true
        // the statement is a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"XZQUES\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity through greenDAO's Database abstraction.
     * The SQLiteStatement overload below does the same work, so the two must be changed together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, XZQues entity) {
        // Statements are reused, and a null field is simply not bound. Clearing first leaves that
        // parameter NULL; without it, the parameter would keep the previous entity's value.
        stmt.clearBindings();
 
        String examInputId = entity.getExamInputId();
        if (examInputId != null) {
            // Parameter 1 is the primary key. If examInputId is null, nothing is bound, the
            // parameter stays NULL, and the NOT NULL primary key makes the write fail.
            stmt.bindString(1, examInputId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String examPaperType = entity.getExamPaperType();
        if (examPaperType != null) {
            stmt.bindString(3, examPaperType);
        }
 
        String homeworkId = entity.getHomeworkId();
        if (homeworkId != null) {
            stmt.bindString(4, homeworkId);
        }
 
        String spokenId = entity.getSpokenId();
        if (spokenId != null) {
            stmt.bindString(5, spokenId);
        }
 
        String batchId = entity.getBatchId();
        if (batchId != null) {
            stmt.bindString(6, batchId);
        }
 
        String examId = entity.getExamId();
        if (examId != null) {
            stmt.bindString(7, examId);
        }
 
        String kind = entity.getKind();
        if (kind != null) {
            stmt.bindString(8, kind);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }
 
        String score = entity.getScore();
        if (score != null) {
            // Score is written as text like every field except isSucceed, so no numeric conversion
            // happens here.
            stmt.bindString(10, score);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(11, id);
        }
 
        String studentAnswer = entity.getStudentAnswer();
        if (studentAnswer != null) {
            stmt.bindString(12, studentAnswer);
        }
 
        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(13, num);
        }
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(14, deviceType);
        }
 
        String recordingTime = entity.getRecordingTime();
        if (recordingTime != null) {
            stmt.bindString(15, recordingTime);
        }
 
        String shuobaDir = entity.getShuobaDir();
        if (shuobaDir != null) {
            stmt.bindString(16, shuobaDir);
        }
 
        String spokenResult = entity.getSpokenResult();
        if (spokenResult != null) {
            stmt.bindString(17, spokenResult);
        }
        // Bound unconditionally because an int cannot be null; the value widens to long, so 1 is
        // stored as INTEGER 1.
        stmt.bindLong(18, entity.getIsSucceed());
    }

    /**
     * Same binding as the DatabaseStatement overload, for a plain Android SQLiteStatement, with
     * the same parameters 1 to 18.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, XZQues entity) {
        // Cleared for the same reason as above, so a reused statement never carries over an
        // earlier entity's values.
        stmt.clearBindings();
 
        String examInputId = entity.getExamInputId();
        if (examInputId != null) {
            stmt.bindString(1, examInputId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String examPaperType = entity.getExamPaperType();
        if (examPaperType != null) {
            stmt.bindString(3, examPaperType);
        }
 
        String homeworkId = entity.getHomeworkId();
        if (homeworkId != null) {
            stmt.bindString(4, homeworkId);
        }
 
        String spokenId = entity.getSpokenId();
        if (spokenId != null) {
            stmt.bindString(5, spokenId);
        }
 
        String batchId = entity.getBatchId();
        if (batchId != null) {
            stmt.bindString(6, batchId);
        }
 
        String examId = entity.getExamId();
        if (examId != null) {
            stmt.bindString(7, examId);
        }
 
        String kind = entity.getKind();
        if (kind != null) {
            stmt.bindString(8, kind);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }
 
        String score = entity.getScore();
        if (score != null) {
            stmt.bindString(10, score);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(11, id);
        }
 
        String studentAnswer = entity.getStudentAnswer();
        if (studentAnswer != null) {
            stmt.bindString(12, studentAnswer);
        }
 
        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(13, num);
        }
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(14, deviceType);
        }
 
        String recordingTime = entity.getRecordingTime();
        if (recordingTime != null) {
            stmt.bindString(15, recordingTime);
        }
 
        String shuobaDir = entity.getShuobaDir();
        if (shuobaDir != null) {
            stmt.bindString(16, shuobaDir);
        }
 
        String spokenResult = entity.getSpokenResult();
        if (spokenResult != null) {
            stmt.bindString(17, spokenResult);
        }
        stmt.bindLong(18, entity.getIsSucceed());
    }

    /**
     * Reads only the key column. offset is where this entity's columns start in the cursor: with
     * offset 0 the key is column 0, and a NULL there yields null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public XZQues readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-arguments constructor, whose parameter order must
        // follow the column order. Each text column is checked with isNull first, so SQL NULL
        // becomes Java null.
        XZQues entity = new XZQues( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // examInputId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // examPaperType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // homeworkId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // spokenId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // batchId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // examId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // kind
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // type
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // score
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // id
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // studentAnswer
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // num
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // deviceType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // recordingTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // shuobaDir
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // spokenResult
            cursor.getInt(offset + 17) // isSucceed
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, XZQues entity, int offset) {
        // Overwrites every field of an existing entity in place, the key included, using the same
        // column layout as the readEntity above. This lets an instance already held be refreshed
        // from its row.
        entity.setExamInputId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setExamPaperType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHomeworkId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSpokenId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBatchId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setExamId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setKind(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setScore(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStudentAnswer(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNum(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDeviceType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRecordingTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setShuobaDir(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSpokenResult(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // No null check, since IS_SUCCEED is declared NOT NULL.
        entity.setIsSucceed(cursor.getInt(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(XZQues entity, long rowId) {
        // rowId is ignored because the key is the string examInputId, set before the insert, not
        // SQLite's numeric row id. The entity's own key is returned unchanged.
        return entity.getExamInputId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(XZQues entity) {
        // Returns null for a null entity instead of dereferencing it.
        if(entity != null) {
            return entity.getExamInputId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(XZQues entity) {
        // Unlike getKey, this reads from entity directly, so the caller must pass a non-null
        // entity. Any non-null examInputId counts as having a key.
        return entity.getExamInputId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true. Every column has a setter, which the three-argument readEntity uses to
        // refresh an instance in place.
        return true;
    }
    
}
