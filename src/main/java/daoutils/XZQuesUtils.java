/*
 * Wraps the greenDAO session for XZQues rows, offering single and batch inserts, lookups by
 * ExamInputId or by primary key, updates and deletes. The constructor takes one session from the
 * GreenDaoManager singleton, and every method uses it. The batch save, update and the delete
 * methods print and swallow exceptions, so callers are not told when those writes fail.
 */
package daoutils;

import bean.XZQues;

import com.dorvetec.yzy.dao.DaoSession;
import com.dorvetec.yzy.dao.GreenDaoManager;
import com.dorvetec.yzy.dao.XZQuesDao;

import java.util.List;

public class XZQuesUtils {
    private static final String TAG = "XZQuesUtils";
    private DaoSession mDaoSession;


    public XZQuesUtils (){
        // Fetched once; every later call reuses this session.
        mDaoSession = GreenDaoManager.getInstance().getDaoSession();
    }

    //添加
    public void saveXZQues(XZQues XZQues) {
        // A plain insert: an existing primary key makes it throw, and the exception propagates to
        // the caller.
        mDaoSession.getXZQuesDao().insert(XZQues);
    }
    //判断同样id的数据是否已经添加到数据库
    public boolean isXZQuesExist(String ExamInputId){
        // unique() yields null when nothing matches and throws when several rows match, so true
        // means exactly one row.
        XZQues XZQuesFind = mDaoSession.getXZQuesDao().queryBuilder().where(XZQuesDao.Properties.ExamInputId.eq(ExamInputId)).build().unique();
        return  XZQuesFind!=null;
    }
    //获取数据
    public XZQues getXZQues(String ExamInputId){
        return mDaoSession.getXZQuesDao().queryBuilder().where(XZQuesDao.Properties.ExamInputId.eq(ExamInputId)).build().unique();
    }

    /**
     * 在事务中批量保存题目
     * @param XZQuesList
     */
    public void saveMultXZQues(final List<XZQues> XZQuesList) {
        try {
            // Writes the list in a single transaction, and insertOrReplace replaces rows with the
            // same key. If any write throws, the batch is rolled back and the error is printed.
            mDaoSession.runInTx(new Runnable() {

                @Override
                public void run() {
                    for(XZQues XZQues : XZQuesList){
                        mDaoSession.insertOrReplace(XZQues);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 更新题目
     * @param XZQues
     */
    public void updateQuestion(XZQues XZQues) {
        try {
            mDaoSession.update(XZQues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void deleteQuestion(XZQues XZQues) {
        try {
            mDaoSession.delete(XZQues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据id来查询题目
     * @param id
     * @return
     */
    public XZQues queryQuestionById(long id) {
        // Primary-key lookup; returns null when the id is not present.
        return mDaoSession.load(XZQues.class, id);
    }


    /**
     * 删除表中所有数据
     */
    public void deleteAll() {
        try {
            mDaoSession.deleteAll(XZQues.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询表中所有数据
     * @return
     */
    public List<XZQues> queryAllQuestion() {
        return mDaoSession.loadAll(XZQues.class);
    }
}
