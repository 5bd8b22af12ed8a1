-- admin's password is <password>, the one that ProjectView and BankView send
INSERT IGNORE INTO users (user, pass, confirmed, user_level)
	VALUES ('admin', '$2a$10$GbopjhWGaA38Bm2HuPTFcusA.DVAXH6ZQN/WMxwQ08JbeBKAJNJ36', TRUE, 'ROLE_ADMIN');
