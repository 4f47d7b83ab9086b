/*
 * Wraps the greenDAO session for ZGQues rows, offering single and batch inserts, lookups by
 * ExamInputId or by primary key, updates and deletes. A single session from the GreenDaoManager
 * singleton, taken in the constructor, backs every method. The batch save, update and the delete
 * methods catch exceptions and only print them, so callers get no failure signal.
 */
package daoutils;

import bean.ZGQues;

import com.dorvetec.yzy.dao.DaoSession;
import com.dorvetec.yzy.dao.GreenDaoManager;
import com.dorvetec.yzy.dao.ZGQuesDao;

import java.util.List;

public class ZGQuesUtils {
    private static final String TAG = "ZGQuesUtils";
    private DaoSession mDaoSession;


    public ZGQuesUtils (){
        // The session is obtained once and shared by all later calls.
        mDaoSession = GreenDaoManager.getInstance().getDaoSession();
    }

    //添加
    public void saveZGQues(ZGQues ZGQues) {
        // A plain insert, so a row with an existing primary key throws to the caller.
        mDaoSession.getZGQuesDao().insert(ZGQues);
    }
    //判断同样id的数据是否已经添加到数据库
    public boolean isZGQuesExist(String ExamInputId){
        // unique() returns null for no match and throws if more than one row matches, so this is
        // true only for exactly one.
        ZGQues ZGQuesFind = mDaoSession.getZGQuesDao().queryBuilder().where(ZGQuesDao.Properties.ExamInputId.eq(ExamInputId)).build().unique();
        return  ZGQuesFind!=null;
    }
    //获取数据
    public ZGQues getZGQues(String ExamInputId){
        return mDaoSession.getZGQuesDao().queryBuilder().where(ZGQuesDao.Properties.ExamInputId.eq(ExamInputId)).build().unique();
    }

    /**
     * 在事务中批量保存题目
     * @param ZGQuesList
     */
    public void saveMultZGQues(final List<ZGQues> ZGQuesList) {
        try {
            // The whole list is saved in one transaction, and insertOrReplace overwrites rows with
            // the same key. On any failure the batch rolls back and the error is printed.
            mDaoSession.runInTx(new Runnable() {

                @Override
                public void run() {
                    for(ZGQues ZGQues : ZGQuesList){
                        mDaoSession.insertOrReplace(ZGQues);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 更新题目
     * @param ZGQues
     */
    public void updateQuestion(ZGQues ZGQues) {
        try {
            mDaoSession.update(ZGQues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void deleteQuestion(ZGQues ZGQues) {
        try {
            mDaoSession.delete(ZGQues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据id来查询题目
     * @param id
     * @return
     */
    public ZGQues queryQuestionById(long id) {
        // Loads by primary key and returns null if no row has that id.
        return mDaoSession.load(ZGQues.class, id);
    }


    /**
     * 删除表中所有数据
     */
    public void deleteAll() {
        try {
            mDaoSession.deleteAll(ZGQues.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询表中所有数据
     * @return
     */
    public List<ZGQues> queryAllQuestion() {
        return mDaoSession.loadAll(ZGQues.class);
    }
}
